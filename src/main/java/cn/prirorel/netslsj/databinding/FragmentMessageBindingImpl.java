/*
 * Binds the message screen: the back icon's click goes to a MessageFragment, and a Boolean
 * selected flag decides which of two tab texts is selected. Each setter stores its value and sets
 * one bit of mDirtyFlags under the lock, and C takes and clears the bits in one locked step. The
 * constructor sets only the initial bit. The first C pass therefore attaches the click listener,
 * sets both tabs' text colours and applies the selected state even before setSelected is called.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import listener.ClickHandler;
import listener.ClickListener;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.util2.CommonUtilsKt;

import cn.prirorel.netslsj.page.mine.MessageFragment;

import adapter.TextBindingAdapter;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements ClickHandler {

    /**
     * Maps three integer keys to slots 4 to 6 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362149, 4);
        sViewsWithIds.put(2131361998, 5);
        sViewsWithIds.put(2131362784, 6);
    }
    // bit 0: fragment, bit 1: selected, bit 2: initial binding
    public long mDirtyFlags = -1L;
    // variables
    public final ClickListener mCallback3;

    public FragmentMessageBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 7, sViewsWithIds));
    }
    /**
     * tabOneText comes from slot 3 and tabTwoText from slot 2; swapping these casts would swap
     * which tab follows the selected flag.
     */
    private FragmentMessageBindingImpl(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[6]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tabOneText.setTag(null);
        this.tabTwoText.setTag(null);
        N(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        synchronized(this) {
                // Overrides the -1 field default with only the initial bit.
                mDirtyFlags = 0x4L;
        }
        K();
    }

    @Override
    public final boolean E() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        z(45);
        K();
    }
    @Override
    public final void setFragment(FragmentNavigator2 Fragment) {
        // Any FragmentNavigator2 that is not a MessageFragment throws ClassCastException here;
        // null is accepted and makes the back click do nothing.
        this.mFragment = (MessageFragment) Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(27);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under one lock, so a bit raised afterwards waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        // Mask 0x6 covers the selected bit and the initial bit. tabOneText receives L(selected)
        // and tabTwoText its negation, so the two tabs always get opposite states.
        long selectedDirty = dirtyFlags & 0x6L;
        boolean selectedBooleanFalse;
        boolean booleanBoxingSelectedBooleanFalse;

        if (selectedDirty != 0) {
                    selectedBooleanFalse = ViewDataBinding.L(selected);
                    booleanBoxingSelectedBooleanFalse = !selectedBooleanFalse;
        } else {
                    selectedBooleanFalse = false;
                    booleanBoxingSelectedBooleanFalse = false;
        }
        // Colours are parsed and applied only on the initial pass.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonUtilsKt.setClickListener(this.mCallback3, this.iconView, null);
            TextBindingAdapter.setTextColors(this.tabOneText, Color.parseColor("#666666"), Color.parseColor("#ffffff"));
            TextBindingAdapter.setTextColors(this.tabTwoText, Color.parseColor("#666666"), Color.parseColor("#ffffff"));
        }
        if (selectedDirty != 0) {
            CommonUtilsKt.setViewSelected(this.tabOneText, selectedBooleanFalse);
            CommonUtilsKt.setViewSelected(this.tabTwoText, booleanBoxingSelectedBooleanFalse);
        }
    }

    // the back icon is the only callback
    @Override
    public final void onCallbackClick(int sourceId) {
        // Every source id reaches this path because sourceId is not checked.
        FragmentNavigator2 fragment = mFragment;
        if (fragment != null) {
            fragment.onNavigateBack();
        }
    }

}
