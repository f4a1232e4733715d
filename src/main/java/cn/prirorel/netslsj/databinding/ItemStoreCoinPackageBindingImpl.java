/*
 * Renders a gold-coin package card. The title, description, price and tag come from
 * GoldCoinPackageUIState, and the card's selected state follows the package. setCoinPackage raises
 * bit 0 and calls K. C snapshots and clears mDirtyFlags under the lock, derives whether the tag
 * and description texts are non-empty, and applies all text and visibility together. The tag's
 * gradient background is applied only when bit 1 is set, which happens first in the constructor.
 * Later package changes leave the gradient in place.
 */
package cn.prirorel.netslsj.databinding;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState;

import adapter.TextBindingAdapter;

public class ItemStoreCoinPackageBindingImpl extends ItemStoreCoinPackageBinding {

    /**
     * Gives the two views without a field (iv_gold_coin and tv_pkg_name) slots 7 and 8 in the
     * nine-entry bindings array, so the other views keep slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.iv_gold_coin, 7);
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.tv_pkg_name, 8);
    }
    public final ConstraintLayout mboundView1;
    public final TextView mPkgTagTextView;

    public ItemStoreCoinPackageBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 9, sViewsWithIds));
    }
    private ItemStoreCoinPackageBindingImpl(View root, Object[] bindings) {
        // Slot order: 5 is tagLayout, 2 is titleText, 3 is descText, 4 is priceText. Slots 1 and 6
        // become subclass fields below.
        super(root
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.tagLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mPkgTagTextView = (TextView) bindings[6];
        this.mPkgTagTextView.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.priceText.setTag(null);
        N(root);
        synchronized(this) {
                // Overwrites the all-ones initial value so the first bind runs both the data block
                // and the one-time gradient block.
                mDirtyFlags = 0x2L;
        }
        K();
    }

    @Override
    public final boolean E() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCoinPackage(GoldCoinPackageUIState CoinPackage) {
        this.mCoinPackage = CoinPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(9);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoldCoinPackageUIState coinPackage = mCoinPackage;
        String tagTxt = null;
        // These defaults are what a null package produces: no text, not selected, and both length
        // tests false.
        boolean coinPackageSelected = false;
        String desc = null;
        String goldCoinNum = null;
        boolean tagTxtLengthGtZero = false;
        // This local shadows the inherited priceText field, which is why the views below are
        // addressed through this.
        String priceText = null;
        boolean descLengthGtZero = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (coinPackage != null) {
                priceText = coinPackage.priceText;
                goldCoinNum = coinPackage.goldCoinNum;
                desc = coinPackage.desc;
                tagTxt = coinPackage.tagTxt;
                coinPackageSelected = coinPackage.selected;
            }
            // A null string counts as length 0. For example, tagTxt "" or null gives
            // tagTxtLengthGtZero false and hides tagLayout, while desc "Bonus 10" gives length 8
            // and shows descText.
            int descLength = desc != null ? desc.length() : 0;
            int tagTxtLength = tagTxt != null ? tagTxt.length() : 0;
            descLengthGtZero = descLength > 0;
            tagTxtLengthGtZero = tagTxtLength > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The tag layout and the description get different third arguments to
            // setVisibilityAnimated: true for tagLayout and false for descText.
            CommonUtilsKt.setVisibilityAnimated(this.tagLayout, tagTxtLengthGtZero, true, false);
            // The selected look goes on the inner card mboundView1, not on the root view.
            CommonUtilsKt.setViewSelected(this.mboundView1, coinPackageSelected);
            TextBindingAdapter.setText(this.mPkgTagTextView, tagTxt);
            TextBindingAdapter.setText(this.titleText, goldCoinNum);
            CommonUtilsKt.setVisibilityAnimated(this.descText, descLengthGtZero, false, false);
            TextBindingAdapter.setText(this.descText, desc);
            TextBindingAdapter.setText(this.priceText, priceText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The two non-zero ints are color resource ids.
            CommonUtilsKt.setGradientBackground(this.mPkgTagTextView, 0, 0, 0, 2131099743, 2131099725, 0, 0.0f, 0.0f, 12.0f, 12.0f, 0.0f, 12.0f);
        }
    }

    // Bit 0: coinPackage changed, bit 1: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
