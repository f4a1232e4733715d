/*
 * Binds a search result row: cover image, name, up to three badge images and a bottom-right
 * caption, each badge or caption shown only when its string is non-empty, plus a click on the
 * whole row. The dirty word uses value 2, set by the constructor, for the one-time click listener
 * and gradient, and value 1, set by setData, for data; C takes and clears it under the lock.
 * Clicks come back through mCallback46 into onCallbackClick, which reads data at click time.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.SearchDramaItemUIState;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;

public class ItemSearchDramaBindingImpl extends ItemSearchDramaBinding implements ClickHandler {
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundViewilayoutitem;
    public final ImageView mboundView2;
    public final ImageView mboundView3;
    public final View mboundView4;
    public final TextView mboundView5;
    public final ImageView mboundView6;
    /**
     * built once with this as handler and id 1; onCallbackClick ignores the id since this row has
     * one clickable target.
     */
    public final ClickListener mCallback46;

    public ItemSearchDramaBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 8, null));
    }

    private ItemSearchDramaBindingImpl(View root, Object[] objects) {
        super(root, (ImageView) objects[1], (TextView) objects[7]);
        this.coverImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.mboundViewilayoutitem = constraintLayout;
        constraintLayout.setTag(null);
        ImageView bottomImage = (ImageView) objects[2];
        this.mboundView2 = bottomImage;
        bottomImage.setTag(null);
        ImageView topImage = (ImageView) objects[3];
        this.mboundView3 = topImage;
        topImage.setTag(null);
        View bottomView = (View) objects[4];
        this.mboundView4 = bottomView;
        bottomView.setTag(null);
        TextView bottomText = (TextView) objects[5];
        this.mboundView5 = bottomText;
        bottomText.setTag(null);
        ImageView topEndImage = (ImageView) objects[6];
        this.mboundView6 = topEndImage;
        topEndImage.setTag(null);
        this.titleText.setTag(null);
        N(root);
        this.mCallback46 = new ClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setData(SearchDramaItemUIState data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(13);
        K();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void C() {
        long dirtyFlags;
        long holder;
        int topColor = 0;
        int backgroundColor = 0;
        String coverUrl = null;
        String leftImgPathOnCover = null;
        String rightImgPathOnCover = null;
        String bottomImgPath = null;
        String name = null;
        String rBBtnTxt = null;
        boolean hasLeftImg = false;
        boolean hasRightImg = false;
        boolean hasBottomImg = false;
        boolean hasBtnTxt = false;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // these colors are only used by the gradient step at the end, which tests the same bit.
        if ((holder = 2L & dirtyFlags) != 0L) {
            // color resource ids
            topColor = 2131100459;
            backgroundColor = 2131099697;
        }

        SearchDramaItemUIState item = this.data;

        // on the constructor pass item is null, so every path and text stays null and every has
        // flag false, and the badges get false visibility until setData supplies data.
        if ((3L & dirtyFlags) != 0L) {
            if (item != null) {
                bottomImgPath = item.leftBottomIcon;
                name = item.name;
                rBBtnTxt = item.rightBottomText;
                rightImgPathOnCover = item.rightTopIcon;
                coverUrl = item.imgUrl;
                leftImgPathOnCover = item.leftTopIcon;
            }
            // a null string counts as length 0, so null and "" both give false; e.g. leftTopIcon
            // "a.png" gives length 5 and hasLeftImg true.
            int len1 = bottomImgPath != null ? bottomImgPath.length() : 0;
            int len2 = rBBtnTxt != null ? rBBtnTxt.length() : 0;
            int len3 = rightImgPathOnCover != null ? rightImgPathOnCover.length() : 0;
            int len4 = leftImgPathOnCover != null ? leftImgPathOnCover.length() : 0;
            hasBottomImg = len1 > 0;
            hasBtnTxt = len2 > 0;
            hasRightImg = len3 > 0;
            hasLeftImg = len4 > 0;
        }

        if ((3L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(15.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, this.coverImage, coverUrl, false);
            // the left-top icon loads into mboundView2 and the right-top icon into mboundView3;
            // each image is loaded even when its path is empty, and only the visibility call
            // depends on the has flag.
            BindingAdapters.loadImage(0.0f, 15.0f, 0.0f, 0.0f, 0.0f, 0, 0, this.mboundView2, leftImgPathOnCover, false);
            CommonUtilsKt.setVisibilityAnimated(this.mboundView2, hasLeftImg, false, false);
            BindingAdapters.loadImage(0.0f, 0.0f, 15.0f, 0.0f, 0.0f, 0, 0, this.mboundView3, rightImgPathOnCover, false);
            CommonUtilsKt.setVisibilityAnimated(this.mboundView3, hasRightImg, false, false);
            // mboundView4, which receives the gradient below, follows hasBtnTxt while the caption
            // text itself goes to mboundView5.
            CommonUtilsKt.setVisibilityAnimated(this.mboundView4, hasBtnTxt, false, false);
            TextBindingAdapter.setText(this.mboundView5, rBBtnTxt);
            // leftBottomIcon is shown in mboundView6, gated by hasBottomImg.
            BindingAdapters.loadImage(0.0f, 0.0f, 0.0f, 0.0f, 10.0f, 0, 0, this.mboundView6, bottomImgPath, false);
            CommonUtilsKt.setVisibilityAnimated(this.mboundView6, hasBottomImg, false, false);
            TextBindingAdapter.setText(this.titleText, name);
        }

        // holder is reassigned with the same bit test as above, so this block runs on the same
        // pass that set the colors.
        if ((holder = 2L & dirtyFlags) != 0L) {
            ConstraintLayout holder2 = this.mboundViewilayoutitem;
            CommonUtilsKt.setClickListener(this.mCallback46, holder2, null);
            CommonUtilsKt.setGradientBackground(this.mboundView4, 0, 0, 0, topColor, backgroundColor, 270, 0.0f, 0.0f, 0.0f, 0.0f, 15.0f, 15.0f);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        SearchDramaItemUIState data = this.data;
        if (data != null) {
            // clickAction must be non-null on every state given to setData, since it is invoked
            // without a check.
            data.clickAction.invoke();
        }
    }
}
