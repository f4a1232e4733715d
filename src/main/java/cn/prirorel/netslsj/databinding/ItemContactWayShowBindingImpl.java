/*
 * Renders a contact item as a display-only row: a rounded background, an icon loaded from iconUrl,
 * and two texts for the name and the url. Bit 1 in mDirtyFlags marks a new item and bit 2 marks
 * the initial full bind set in the constructor. C() takes and clears the bits under the lock. It
 * applies the background only on the initial pass and refreshes the item data when either bit is
 * set. The row has no click handling, and I() reports no observed changes.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.ContactUsItemUIState;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;

public class ItemContactWayShowBindingImpl extends ItemContactWayShowBinding {
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemContactWayShowBindingImpl(View root) {
        // A null id map means every view used is tagged, at indices 0 to 3.
        this(root, ViewDataBinding.H(root, 4, null));
    }

    private ItemContactWayShowBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        N(root);
        synchronized (this) {
            // Makes the first pass apply both the background and the current item, whether or not
            // an item has been set yet.
            mDirtyFlags = 2L;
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
        ContactUsItemUIState item = mItem;
        // Mask 3 covers a new item and the first bind.
        long itemFlags = 3L & dirtyFlags;
        String itemName;
        String itemUrl;
        String itemIconUrl;
        // A null item leaves all three values null, which clears both texts.
        if (itemFlags != 0L && item != null) {
            itemIconUrl = item.iconUrl;
            itemName = item.name;
            itemUrl = item.url;
        } else {
            itemUrl = null;
            itemName = null;
            itemIconUrl = null;
        }
        // flag 2 is only set for the initial full bind
        long initFlags = dirtyFlags & 2L;
        int backgroundColor = initFlags != 0L ? 2131099699 : 0;
        // Only the first pass sets the background, so later item changes leave it untouched.
        if (initFlags != 0L) {
            CommonUtilsKt.roundDrawable(mboundView0, backgroundColor, 0, 0, 0, 0, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        if (itemFlags != 0L) {
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, mboundView1, itemIconUrl, false);
            TextBindingAdapter.bindText(mboundView2, itemName);
            TextBindingAdapter.bindText(mboundView3, itemUrl);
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
    public final void setItem(ContactUsItemUIState item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(25);
        K();
    }
}
