/*
 * Binds a drama recommendation item to its cover and title, and shows one of two views depending
 * on whether it is the last item. mDirtyFlags uses bit 1 for isLast, bit 2 for the item and bit 4
 * for the initial full bind. The mask for isLast is 5 and the mask for the item is 6, so the
 * initial pass refreshes both groups and each setter refreshes only its own group. C() takes and
 * clears the bits under the lock before reading the two variables.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.DramaEndRecItemUIState;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;

public class ItemDramaEndRecommendBindingImpl extends ItemDramaEndRecommendBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ImageView mboundView3;

    static {
        // The shadow view's index comes from this map. It is passed to the superclass but is never
        // tagged or changed here.
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.shadowView, 5);
    }

    public ItemDramaEndRecommendBindingImpl(View root) {
        // 6 is one more than the highest index used, which is 5, the shadow view.
        this(root, ViewDataBinding.H(root, 6, sViewsWithIds));
    }

    private ItemDramaEndRecommendBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (View) bindings[1], (TextView) bindings[4], (View) bindings[5]);
        cover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        topDivider.setTag(null);
        titleText.setTag(null);
        N(root);
        synchronized (this) {
            // Bit 4 is part of both masks 5 and 6, so the first pass sets the image, the title and
            // the visibility together.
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
        Boolean isLast = mIsLast;
        DramaEndRecItemUIState item = mItem;
        // Mask 5 combines the isLast bit with the initial bind.
        long isLastFlags = 5L & dirtyFlags;
        boolean isLastValue;
        boolean notLast;
        if (isLastFlags != 0L) {
            isLastValue = ViewDataBinding.L(isLast);
            notLast = !isLastValue;
        } else {
            isLastValue = false;
            notLast = false;
        }
        // Mask 6 combines the item bit with the initial bind. A null item gives a null image
        // address and title.
        long itemFlags = dirtyFlags & 6L;
        String itemDramaName;
        String itemImageUrl;
        if (itemFlags != 0L && item != null) {
            itemImageUrl = item.imageUrl;
            itemDramaName = item.dramaName;
        } else {
            itemDramaName = null;
            itemImageUrl = null;
        }
        if (itemFlags != 0L) {
            // The first float is 10.0F here, where the contact rows pass 0.0F.
            BindingAdapters.loadImage(10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, cover, itemImageUrl, false);
            TextBindingAdapter.bindText(titleText, itemDramaName);
        }
        // The two views are always toggled in opposition. For example, isLast TRUE shows
        // mboundView3 and hides topDivider, and FALSE does the reverse.
        if (isLastFlags != 0L) {
            CommonUtilsKt.bindVisible(mboundView3, isLastValue, false, false);
            CommonUtilsKt.bindVisible(topDivider, notLast, false, false);
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public final void setItem(DramaEndRecItemUIState item) {
        // Bit 2 refreshes only the cover and the title.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        z(13);
        K();
    }

    @Override
    public final void setIsLast(Boolean isLast) {
        // Bit 1 refreshes only the two visibility toggles.
        this.mIsLast = isLast;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(23);
        K();
    }
}
