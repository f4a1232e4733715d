/*
 * Binds one gold-coin package row inside a bottom dialog. Four setters store the package state,
 * price text, price label and presenter. Each setter marks one bit of mDirtyFlags and requests a
 * rebind, and C later refreshes only the views whose bits are set. The constructor marks bit 0x10,
 * so the first C also runs the one-time styling and wires the priceIcon click. mDirtyFlags is only
 * touched under the lock on this, while the stored variables are read without it. A click on
 * priceIcon returns through _internalCallbackOnClick, which reads the presenter at that moment.
 */
package cn.prirorel.netslsj.databinding;

import image.BindingAdapters;
import app.charge.GoldCoinPackageDialog;
import listener.ClickHandler;
import listener.ClickListener;
import contract.BindingHolder;
import shading.ShadingBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.common.base.BaseBindBottomDialog;
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState;

public class DialogSingleGoldCoinPackageInfoBindingImpl extends DialogSingleGoldCoinPackageInfoBinding implements ClickHandler {

    /**
     * Pairs two view-id keys with slots 13 and 14 of the 15-slot array that the public constructor
     * gets from H; the private constructor later casts slot 14 to the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362221, 13);
        sViewsWithIds.put(2131362492, 14);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout packageLayout;
    public final ImageView priceIcon;
    public final ConstraintLayout selectBoxItem;
    public final ImageView selectBox;
    public final TextView tag;
    // listeners
    public final ClickListener mCallback31;

    public DialogSingleGoldCoinPackageInfoBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 15, sViewsWithIds));
    }
    /**
     * Slots 1, 3, 5, 7 and 8 fill this class's own view fields, and slot 0 is the root container,
     * which only has its tag cleared; changing the slot numbers would cast the wrong views.
     */
    private DialogSingleGoldCoinPackageInfoBindingImpl(View root, Object[] bindings) {
        super(root
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.packageLayout = (LinearLayout) bindings[1];
        this.packageLayout.setTag(null);
        this.priceIcon = (ImageView) bindings[3];
        this.priceIcon.setTag(null);
        this.selectBoxItem = (ConstraintLayout) bindings[5];
        this.selectBoxItem.setTag(null);
        this.selectBox = (ImageView) bindings[7];
        this.selectBox.setTag(null);
        this.tag = (TextView) bindings[8];
        this.tag.setTag(null);
        this.selectBoxContainer.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.priceLabelText.setTag(null);
        this.text4.setTag(null);
        N(root);
        // listeners
        mCallback31 = new ClickListener(this, 1);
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
    public final void setPackageInfo(GoldCoinPackageUIState PackageInfo) {
        this.mPackageInfo = PackageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(9);
        K();
    }
    @Override
    public final void setPriceText(String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        z(11);
        K();
    }
    @Override
    public final void setPresenter(BindingHolder Presenter) {
        // A presenter that is not a GoldCoinPackageDialog throws ClassCastException here. Bit 0x8
        // is set, but no mask in C tests it, so this changes no view; the presenter only matters
        // for later clicks.
        this.mPresenter = (GoldCoinPackageDialog) Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        z(12);
        K();
    }
    @Override
    public final void setPriceLabel(String PriceLabel) {
        this.mPriceLabel = PriceLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        z(46);
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GoldCoinPackageUIState packageInfo = mPackageInfo;
        String priceText = mPriceText;
        String priceLabel = mPriceLabel;
        long initFlags = 0x10L & dirtyFlags;
        int gradientEndColor;
        int gradientStartColor;
        int backgroundColor;
        // Outside the initial pass the three colours stay 0, which does no harm because they are
        // read only inside the same initFlags branch below.
        if (initFlags != 0L) {
            gradientEndColor = 2131099734;
            gradientStartColor = 2131099738;
            backgroundColor = 2131099699;
        } else {
            gradientEndColor = 0;
            gradientStartColor = 0;
            backgroundColor = 0;
        }
        // Mask 0x11 rereads the package when it changes or on the initial bind; otherwise its
        // locals stay null and are not applied.
        long packageInfoFlags = 0x11L & dirtyFlags;
        String salePrice;
        String goldCount;
        String tagText;
        String giveGoldCountText;
        boolean tagTextLengthGt0;
        String tagBgUrl;
        if (packageInfoFlags != 0L) {
            String giveGoldCount;
            if (packageInfo != null) {
                salePrice = packageInfo.priceText;
                tagBgUrl = packageInfo.getTagBgUrl();
                goldCount = packageInfo.goldCoinNum;
                tagText = packageInfo.tagTxt;
                giveGoldCount = packageInfo.getGiveGoldCoinNum();
            } else {
                giveGoldCount = null;
                tagText = null;
                goldCount = null;
                salePrice = null;
                tagBgUrl = null;
            }
            giveGoldCountText = com.umeng.commonsdk.a_2.o("+", giveGoldCount);
            // A null or empty tag text gives false, which hides mboundView6 in the branch below.
            tagTextLengthGt0 = (tagText != null ? tagText.length() : 0) > 0;
        } else {
            giveGoldCountText = null;
            tagText = null;
            tagTextLengthGt0 = false;
            goldCount = null;
            salePrice = null;
            tagBgUrl = null;
        }
        long priceTextFlags = dirtyFlags & 0x12L;
        long priceLabelFlags = dirtyFlags & 0x14L;
        if (packageInfoFlags != 0L) {
            BindingAdapters.setVisible(this.mboundView6, tagTextLengthGt0, false, false);
            ShadingBindingAdapter.goldCoinPkgIconShading(0.0F, 10.0F, 0.0F, 10.0F, 0.0F, 0, 0, this.selectBox, tagBgUrl, false);
            u1.b_2.d(this.tag, tagText);
            u1.b_2.d(this.text1, goldCount);
            u1.b_2.d(this.text2, giveGoldCountText);
            u1.b_2.d(this.text3, salePrice);
        }
        // Only the constructor sets bit 0x10, so this styling and the priceIcon click wiring run
        // once per binding.
        if (initFlags != 0L) {
            BindingAdapters.gradientBgWithCorners(this.packageLayout, backgroundColor, 0, 0, 0, 0, 0, 0.0F, 0.0F, 20.0F, 20.0F, 0.0F, 0.0F);
            BindingAdapters.setOnClick(mCallback31, this.priceIcon, null);
            BindingAdapters.itemBg(this.selectBoxItem, true);
            BindingAdapters.gradientBgWithCorners(this.selectBoxContainer, 0, 0, 0, gradientStartColor, gradientEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setVisible(this.text2, false, false, false);
        }
        if (priceLabelFlags != 0L) {
            u1.b_2.d(this.priceLabelText, priceLabel);
        }
        if (priceTextFlags != 0L) {
            u1.b_2.d(this.text4, priceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The presenter is read when the click arrives, so one set after the first bind still
        // receives it; with no presenter set the click does nothing.
        BaseBindBottomDialog presenter = mPresenter;
        if (presenter != null) {
            presenter.dismissSafely();
        }
    }
}
