/*
 * Binds the web page's container visibility, title and back button. setFragment, setTitle and
 * setVisible store their value, set bits 0x1, 0x2 and 0x4 and request a rebind, and the
 * constructor sets bit 0x8 for the first pass. executeBindings applies only the parts whose bits
 * are set. A back tap calls onNavigateBack on the stored fragment.
 */
package cn.prirorel.netslsj.databinding;

import listener.ClickHandler;
import listener.ClickListener;

import contract.FragmentNavigator2;

import adapter.TextBindingAdapter;

import adapters.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.web.WebFragment;

public class FragmentWebBindingImpl extends FragmentWebBinding  implements ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps these ids to slots 4 and 5; slot 5 becomes webView and slot 4 is kept in no field.
        sViewsWithIds.put(2131362507, 4);
        sViewsWithIds.put(2131362798, 5);
    }
    // views
    public final ImageView mboundView2;
    public final TextView mboundView3;
    // listeners
    public final ClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentWebBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 6, sViewsWithIds));
    }

    private FragmentWebBindingImpl(View view, Object[] bindings) {
        // container (slot 1) and webView (slot 5) go to the base class, and slots 2 and 3 become
        // the fields below.
        super(view, (LinearLayout) bindings[1], (WebView) bindings[5]);
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(view);
        mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Only the first-pass bit is set, so the first executeBindings attaches the back
            // listener and writes the current title and visibility even before any setter runs.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = mTitle;
        Boolean visible = mVisible;
        // 0xa is title bit 0x2 plus first-pass bit 0x8, and 0xc is visibility bit 0x4 plus 0x8.
        // Example: after only setVisible the flags are 0x4, so the container visibility is written
        // but the title is not.
        long titleFlag = 0xaL & dirtyFlags;
        long visibleFlag = 0xcL & dirtyFlags;
        // The Boolean is unboxed only when it will be written; otherwise the false here is never
        // used.
        boolean containerVisible = visibleFlag != 0L ? ViewDataBinding.safeUnbox(visible) : false;
        if (visibleFlag != 0L) {
            BindingAdaptersKt.setVisible(container, containerVisible, false, false);
        }
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdaptersKt.setClickListener(mCallback1, mboundView2, null);
        }
        if (titleFlag != 0L) {
            TextBindingAdapter.setText(mboundView3, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // No observed fields are registered in this class, so no change is ever reported.
        return false;
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setFragment(FragmentNavigator2 fragment) {
        // Any FragmentNavigator2 that is not a WebFragment throws ClassCastException here. Bit 0x1
        // is in neither mask, so setting the fragment rebinds no view.
        this.mFragment = (WebFragment) fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // With a single callback sourceId is not checked, and a null fragment makes the tap do
        // nothing.
        FragmentNavigator2 fragment = mFragment;
        if (fragment != null) {
            fragment.onNavigateBack();
        }
    }
}
