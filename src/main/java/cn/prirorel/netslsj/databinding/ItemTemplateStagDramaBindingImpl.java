/*
 * Fills a staggered drama card from its item and position: three corner icons with matching
 * labels, an avatar-style image, a coloured name line, and a root background that depends on the
 * position. setPosition and setItem store the value and set bit 0 or bit 1 of mDirtyFlags. C
 * drains the flags and runs only the blocks whose bits are set. Bit 2, set by the constructor,
 * forces every block to run once. Clicks on the root run the item's clickAction.
 */
package cn.prirorel.netslsj.databinding;

import kotlin.Unit;

import app.ui.state.TemplateDramaItemUIState;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import adapter.TextBindingAdapter;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public class ItemTemplateStagDramaBindingImpl extends ItemTemplateStagDramaBinding implements ClickHandler {
    /**
     * Maps one view number to bindings index 9, which the constructor hands over as contentLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback;

    static {
        sViewsWithIds.put(2131362299, 9);
    }

    public ItemTemplateStagDramaBindingImpl(View root) {
        // Ten slots, indices 0 to 9, with slot 0 cast to the root ConstraintLayout.
        this(root, ViewDataBinding.H(root, 10, sViewsWithIds));
    }

    private ItemTemplateStagDramaBindingImpl(View root, Object[] bindings) {
        // Slot order does not match field order: imageCover is slot 6, imageAvatar slot 1 and
        // timeText slot 8, so keep these indices in step with the layout when editing either.
        super(root, (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[4], (FontsTextView) bindings[7],
                (FontsTextView) bindings[3], (FontsTextView) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[9], (TextView) bindings[8]);
        imageCover.setTag(null);
        imageTag.setTag(null);
        imageBadge.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        countText.setTag(null);
        imageAvatar.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        timeText.setTag(null);
        N(root);
        mCallback = new ClickListener(this, 1);
        synchronized (this) {
            // Only the full-rebind bit is set; since 5 & 4 and 6 & 4 are both non-zero, the first
            // C runs the position, item and click-listener blocks.
            mDirtyFlags = 4L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer position = mPosition;
        TemplateDramaItemUIState item = mItem;
        // bit 0: position, bit 1: item, bit 2: full rebind
        long positionDirty = 5L & dirtyFlags;
        // A null position falls back to 0, and when neither bit 0 nor bit 2 is set the value is 0
        // and unused. Example: setPosition(3) leaves flags at 1, so positionDirty is 1 and 3
        // reaches the background call.
        int positionValue = positionDirty != 0L ? position == null ? 0 : position.intValue() : 0;
        long itemDirty = 6L & dirtyFlags;
        int color;
        String lsText;
        String rtText;
        String name;
        String ltText;
        String coverUrl;
        String rt;
        String ls;
        String lt;
        boolean hasRt;
        boolean hasLs;
        boolean hasLt;
        // With a null item every string is null and the colour is 0, which hides all three icon
        // and label pairs below.
        if (itemDirty != 0L) {
            if (item != null) {
                color = item.nameTxtColor;
                rt = item.rtIconUrl;
                ls = item.lbIconUrl;
                lsText = item.lbIconName;
                lt = item.ltIconUrl;
                rtText = item.rtIconName;
                coverUrl = item.coverUrl;
                name = item.name;
                ltText = item.ltIconName;
            } else {
                color = 0;
                coverUrl = null;
                name = null;
                ltText = null;
                rtText = null;
                rt = null;
                ls = null;
                lsText = null;
                lt = null;
            }
            // Presence is decided by URL length, so an empty string hides its icon and label just
            // as null does.
            int rtLength = rt != null ? rt.length() : 0;
            int lsLength = ls != null ? ls.length() : 0;
            int ltLength = lt != null ? lt.length() : 0;
            hasRt = rtLength > 0;
            hasLs = lsLength > 0;
            hasLt = ltLength > 0;
        } else {
            hasRt = false;
            color = 0;
            hasLs = false;
            hasLt = false;
            name = null;
            ltText = null;
            rtText = null;
            lsText = null;
            coverUrl = null;
            rt = null;
            ls = null;
            lt = null;
        }
        if (itemDirty != 0L) {
            // Each icon slot pairs an image with a label. The ls URL drives imageCover and
            // titleText, lt drives imageTag and subtitleText, and rt drives imageBadge and
            // countText, so both views of a pair share one visibility flag.
            BindingAdapters.setRoundedImage(0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0, 0, imageCover, ls, false);
            CommonUtilsKt.setVisibilityAnimated(imageCover, hasLs, false, false);
            BindingAdapters.setRoundedImage(0.0F, 10.0F, 0.0F, 10.0F, 0.0F, 0, 0, imageTag, lt, false);
            CommonUtilsKt.setVisibilityAnimated(imageTag, hasLt, false, false);
            BindingAdapters.setRoundedImage(0.0F, 0.0F, 10.0F, 0.0F, 10.0F, 0, 0, imageBadge, rt, false);
            CommonUtilsKt.setVisibilityAnimated(imageBadge, hasRt, false, false);
            CommonUtilsKt.setVisibilityAnimated(titleText, hasLs, false, false);
            TextBindingAdapter.setText(titleText, lsText);
            CommonUtilsKt.setVisibilityAnimated(subtitleText, hasLt, false, false);
            TextBindingAdapter.setText(subtitleText, ltText);
            CommonUtilsKt.setVisibilityAnimated(countText, hasRt, false, false);
            TextBindingAdapter.setText(countText, rtText);
            // imageAvatar gets the item's coverUrl, and timeText gets name in nameTxtColor; the
            // colour is applied even when it is 0.
            BindingAdapters.setRoundedImage(0.0F, 15.0F, 15.0F, 0.0F, 0.0F, 0, 0, imageAvatar, coverUrl, false);
            this.timeText.setTextColor(color);
            TextBindingAdapter.setText(this.timeText, name);
        }
        if (positionDirty != 0L) {
            CommonUtilsKt.setGradientBackground(mboundView0, 0, positionValue, 0, 0, 0, 0, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        // The click listener is set only on passes with bit 2, which only the constructor sets in
        // this class.
        if ((dirtyFlags & 4L) != 0L) {
            ConstraintLayout layout = mboundView0;
            CommonUtilsKt.setClickListener(mCallback, layout, null);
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
    public final void setPosition(Integer position) {
        mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(7);
        K();
    }

    @Override
    public final void setItem(TemplateDramaItemUIState item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        z(13);
        K();
    }

    @Override
    public final void onClick(int sourceId) {
        // Uses the item current at click time; with a null item the click does nothing.
        TemplateDramaItemUIState item = mItem;
        if (item != null) {
            Unit result = (Unit) item.clickAction.invoke();
        }
    }
}
