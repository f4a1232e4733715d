/*
 * Binds the contact-us screen. The constructor sets init bit 2, and the first C pass gives
 * itemContainer a background and attaches click listeners to the logo and the container.
 * setFragment stores the fragment and sets bit 1, which C does not test, because the click handler
 * fetches contactFragment only when a tap arrives. Tap id 1 on the logo calls onNavigateBack, and
 * id 2 on the container calls simpleNavigateTo with a fixed destination id.
 */
package cn.prirorel.netslsj.databinding;

import listener.ClickHandler;
import listener.ClickListener;

import contract.FragmentNavigator2;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.mine.ContactUsFragment;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements ClickHandler {

    /**
     * Four view ids map to slots 3 to 6 of the seven-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    static {
        sViewsWithIds.put(2131362149, 3);
        sViewsWithIds.put(2131362026, 4);
        sViewsWithIds.put(2131362482, 5);
        sViewsWithIds.put(2131362483, 6);
    }

    public FragmentContactUsBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 7, sViewsWithIds));
    }

    private FragmentContactUsBindingImpl(View view, Object[] bindings) {
        super(view, (ConsecutiveScrollerLayout) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[2],
                (RecyclerView) bindings[5], (RecyclerView) bindings[6]);
        this.logoView.setTag(null);
        this.itemContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        N(view);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        synchronized (this) {
            // Only the init bit is pending, so the first pass wires both clicks and the
            // background.
            mDirtyFlags = 2L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear share one locked block, so a bit set after the clear waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long initFlags = dirtyFlags & 2L;
        // The constant reaches itemContainer only under the same init test; otherwise the 0 is
        // never passed.
        int containerColor = initFlags != 0L ? 2131099699 : 0;
        if (initFlags != 0L) {
            CommonUtilsKt.setClickListener(mCallback1, this.logoView, null);
            CommonUtilsKt.setGradientBackground(this.itemContainer, containerColor, 0, 0, 0, 0, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setClickListener(mCallback2, this.itemContainer, null);
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setFragment(FragmentNavigator2 fragment) {
        // Because the click handler reads this field at tap time, setting the fragment after the
        // first pass still takes effect.
        this.contactFragment = (ContactUsFragment) fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(27);
        K();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // A null fragment makes either tap do nothing, and any id other than 1 or 2 is ignored.
        switch (sourceId) {
            case 1: {
                FragmentNavigator2 fragment = this.contactFragment;
                if (fragment != null) {
                    fragment.onNavigateBack();
                }
                break;
            }
            case 2: {
                FragmentNavigator2 fragment = this.contactFragment;
                if (fragment != null) {
                    fragment.simpleNavigateTo(2131361906);
                }
                break;
            }
        }
    }
}
