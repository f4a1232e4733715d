/*
 * Binds the subject page's back button and title. setTitle and setFragment store their value, set
 * a dirty bit (0x1 for title, 0x2 for fragment) and request a rebind. executeBindings writes the
 * title text, and it attaches the back click listener only when the constructor's bit 0x4 is set.
 * Back taps call onNavigateBack on the stored fragment.
 */
package cn.prirorel.netslsj.databinding;

import listener.ClickHandler;
import listener.ClickListener;

import adapters.BindingAdaptersKt;
import adapter.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.subject.SubjectFragment;
import cn.prirorel.netslsj.view.FitStatusBarConstraintLayout;

import contract.FragmentNavigator2;

public class FragmentSubjectBindingImpl extends FragmentSubjectBinding  implements ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps these ids to slots 3 and 4; only slot 4, the container, is kept.
        sViewsWithIds.put(2131362300, 3);
        sViewsWithIds.put(2131362157, 4);
    }
    // views
    public final ImageView mboundView1;
    public final TextView mboundView2;
    // listeners
    public final ClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentSubjectBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 5, sViewsWithIds));
    }

    private FragmentSubjectBindingImpl(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[4]);
        ((FitStatusBarConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(view);
        mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // This replaces the -1 default with only the first-pass bit. The first executeBindings
            // then attaches the click listener and writes the title, which is null if setTitle has
            // not run yet.
            mDirtyFlags = 4L;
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
        // Mask 5 is title bit 0x1 plus first-pass bit 0x4. The fragment bit 0x2 alone rebinds no
        // view, since the click reads mFragment only when tapped.
        long titleFlag = 5L & dirtyFlags;
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdaptersKt.setClickListener(mCallback1, mboundView1, null);
        }
        if (titleFlag != 0L) {
            TextBindingAdapter.setText(mboundView2, title);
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
        // No observed fields are registered in this class, so there is never a change to report.
        return false;
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setFragment(SubjectFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
