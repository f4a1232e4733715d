/*
 * Binds one VIP package row inside a bottom dialog. Setters for title, state, subtitle and
 * presenter store their values, mark one bit each and request a rebind. C refreshes only the views
 * matching the pending bits. The constructor marks bit 0x10, so the first C also applies the
 * one-time backgrounds and the priceIcon click. Six getters on the state feed the row's texts,
 * icon and tag visibility. A priceIcon click dismisses the presenter dialog if one is set.
 */
package cn.prirorel.netslsj.databinding;

import app.charge.VipPackageDialog;

import listener.ClickHandler;
import listener.ClickListener;
import contract.BindingHolder;
import shading.ShadingBindingAdapter;

import image.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.common.base.BaseBindBottomDialog;
import cn.prirorel.netslsj.data.ui.VipPackageUIState;

public class DialogSingleVipPackageInfoBindingImpl extends DialogSingleVipPackageInfoBinding implements ClickHandler {

    /**
     * Pairs a single view-id key with slot 14, which the private constructor casts to the
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362492, 14);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout packageLayout;
    public final TextView selectBoxDesc;
    public final ImageView priceIcon;
    public final ConstraintLayout selectBoxItem;
    public final ImageView selectBoxIcon;
    public final TextView selectBoxItemTag;
    // listeners
    public final ClickListener mCallback24;

    public DialogSingleVipPackageInfoBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 15, sViewsWithIds));
    }
    /**
     * Slots 1, 3, 5, 7, 8 and 10 fill this class's own view fields, and slot 0 is the root, which
     * only has its tag cleared.
     */
    private DialogSingleVipPackageInfoBindingImpl(View root, Object[] bindings) {
        super(root
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.packageLayout = (LinearLayout) bindings[1];
        this.packageLayout.setTag(null);
        this.selectBoxDesc = (TextView) bindings[10];
        this.selectBoxDesc.setTag(null);
        this.priceIcon = (ImageView) bindings[3];
        this.priceIcon.setTag(null);
        this.selectBoxItem = (ConstraintLayout) bindings[5];
        this.selectBoxItem.setTag(null);
        this.selectBoxIcon = (ImageView) bindings[7];
        this.selectBoxIcon.setTag(null);
        this.selectBoxItemTag = (TextView) bindings[8];
        this.selectBoxItemTag.setTag(null);
        this.text4.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        this.text9.setTag(null);
        this.text10.setTag(null);
        N(root);
        // listeners
        mCallback24 = new ClickListener(this, 1);
        // 0x10 marks the one-time initial bind
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        K();
    }

    @Override
    public final boolean E() {
        synchronized(this) {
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
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(11);
        K();
    }
    @Override
    public final void setPresenter(BindingHolder Presenter) {
        // Throws ClassCastException for a presenter that is not a VipPackageDialog. Bit 0x8 is
        // tested by no mask in C, so only later priceIcon clicks use it.
        this.mPresenter = (VipPackageDialog) Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        z(12);
        K();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        z(46);
        K();
    }
    @Override
    public final void setState(VipPackageUIState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        z(57);
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = mTitle;
        VipPackageUIState state = mState;
        String subtitle = mSubtitle;
        long initFlags = 0x10L & dirtyFlags;
        int gradientEndColor;
        int gradientStartColor;
        int backgroundColor;
        if (initFlags != 0L) {
            gradientEndColor = 2131099734;
            gradientStartColor = 2131099738;
            backgroundColor = 2131099699;
        } else {
            gradientEndColor = 0;
            gradientStartColor = 0;
            backgroundColor = 0;
        }
        long titleFlags = 0x11L & dirtyFlags;
        long stateFlags = 0x12L & dirtyFlags;
        String stateGoldCount;
        String stateGiveGoldCountText;
        String stateExpiredTime;
        String stateMoney;
        String priceLabel;
        String stateGoldCountSelectedBgUrl;
        boolean stateGiveGoldCountTextLengthGt0;
        // The local names differ from the getters, so follow the getters. getName feeds
        // selectBoxDesc, getTagBgUrl feeds selectBoxIcon, and getTagTxt feeds selectBoxItemTag and
        // decides mboundView6. getPriceOldText feeds text6, getPriceText feeds text7 and getDesc
        // feeds text8.
        if (stateFlags != 0L) {
            if (state != null) {
                stateGoldCountSelectedBgUrl = state.getTagBgUrl();
                stateExpiredTime = state.getDesc();
                stateGiveGoldCountText = state.getTagTxt();
                priceLabel = state.getPriceOldText();
                stateGoldCount = state.getName();
                stateMoney = state.getPriceText();
            } else {
                stateGiveGoldCountText = null;
                stateGoldCount = null;
                priceLabel = null;
                stateMoney = null;
                stateExpiredTime = null;
                stateGoldCountSelectedBgUrl = null;
            }
            // Tag text that is null or empty gives false, which hides mboundView6 below.
            stateGiveGoldCountTextLengthGt0 = (stateGiveGoldCountText != null ? stateGiveGoldCountText.length() : 0) > 0;
        } else {
            stateGiveGoldCountText = null;
            stateGoldCount = null;
            priceLabel = null;
            stateMoney = null;
            stateGiveGoldCountTextLengthGt0 = false;
            stateExpiredTime = null;
            stateGoldCountSelectedBgUrl = null;
        }
        long subtitleFlags = dirtyFlags & 0x14L;
        if (stateFlags != 0L) {
            BindingAdapters.setVisible(this.mboundView6, stateGiveGoldCountTextLengthGt0, false, false);
            u1.b_2.d(this.selectBoxDesc, stateGoldCount);
            ShadingBindingAdapter.goldCoinPkgIconShading(0.0F, 10.0F, 0.0F, 10.0F, 0.0F, 0, 0, this.selectBoxIcon, stateGoldCountSelectedBgUrl, false);
            u1.b_2.d(this.selectBoxItemTag, stateGiveGoldCountText);
            u1.b_2.d(this.text6, priceLabel);
            u1.b_2.d(this.text7, stateMoney);
            u1.b_2.d(this.text8, stateExpiredTime);
        }
        // This runs once, since only the constructor sets 0x10. text4 gets only its gradient
        // background here; this class never sets its text.
        if (initFlags != 0L) {
            BindingAdapters.gradientBgWithCorners(this.packageLayout, backgroundColor, 0, 0, 0, 0, 0, 0.0F, 0.0F, 20.0F, 20.0F, 0.0F, 0.0F);
            BindingAdapters.setOnClick(mCallback24, this.priceIcon, null);
            BindingAdapters.itemBg(this.selectBoxItem, true);
            BindingAdapters.gradientBgWithCorners(this.text4, 0, 0, 0, gradientStartColor, gradientEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        if (subtitleFlags != 0L) {
            u1.b_2.d(this.text9, subtitle);
        }
        if (titleFlags != 0L) {
            u1.b_2.d(this.text10, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The presenter is read at click time; with none set the click is ignored.
        BaseBindBottomDialog presenter = mPresenter;
        if (presenter != null) {
            presenter.dismissSafely();
        }
    }
}
