/*
 * Binds a TemplateBannerItemUIState to a banner layout. setBannerData stores the item and sets a
 * dirty bit. C then reads and clears the bits under a lock and pushes the item's image URL and
 * radius into the image and the divider background. A ClickListener attached on the first pass
 * sends image taps to handleClick, which runs the item's clickAction.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateBannerItemUIState;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

/**
 * DataBinding implementation for [ItemTemplateBannerBinding].
 */
public class ItemTemplateBannerBindingImpl extends ItemTemplateBannerBinding implements ClickHandler {
    // Bit 0: banner data changed, bit 1: one-time bindings pending.
    public long dirtyFlags = -1L;
    public final ImageView bannerImage;
    public final ClickListener clickListener;

    public ItemTemplateBannerBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 3, null));
    }

    private ItemTemplateBannerBindingImpl(View root, Object[] bindings) {
        // Slot 2 of the bindings array is handed to the parent as its divider. Slot 0 is the root
        // layout and slot 1 the image, which is three slots in all, matching the count passed to
        // H.
        super(root, (View) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.bannerImage = (ImageView) bindings[1];
        this.bannerImage.setTag(null);
        this.divider.setTag(null);
        N(root);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Only the one-time bit is set, so the first C pass installs the click listener and
            // also loads the image and divider from whatever banner data is present. A null item
            // gives a null URL and radius 0.
            dirtyFlags = 0x2L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyValue;
        // Snapshotting and clearing under the lock means a bit that a setter adds after this point
        // stays set for the next pass.
        synchronized (this) {
            dirtyValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        TemplateBannerItemUIState bannerDataValue = bannerData;
        // Mask 0x3 refreshes the image and divider on a new banner item or on the first pass. For
        // example, flags 0x1 after setBannerData give dataDirty 1, while the listener block below
        // is skipped.
        long dataDirty = 0x3L & dirtyValue;
        float bannerDataImageRadiusValue;
        String bannerDataImageUrlValue;
        int backgroundColorRes;
        if (dataDirty != 0L) {
            // This value is only read inside the dataDirty block below, so the 0 from the else
            // branch never reaches a view.
            backgroundColorRes = 2131099694;
            if (bannerDataValue != null) {
                bannerDataImageUrlValue = bannerDataValue.imageUrl;
                bannerDataImageRadiusValue = bannerDataValue.imageRadius;
            } else {
                bannerDataImageUrlValue = null;
                bannerDataImageRadiusValue = 0.0F;
            }
        } else {
            backgroundColorRes = 0;
            bannerDataImageUrlValue = null;
            bannerDataImageRadiusValue = 0.0F;
        }
        if (dataDirty != 0L) {
            BindingAdapters.loadImage(bannerDataImageRadiusValue, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.bannerImage, bannerDataImageUrlValue, false);
            CommonUtilsKt.setGradientBackground(divider, backgroundColorRes, 0, 0, 0, 0, 0, bannerDataImageRadiusValue, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        // Bit 1 is set only by the constructor, so the listener is attached once.
        if ((dirtyValue & 0x2L) != 0L) {
            ImageView image = this.bannerImage;
            CommonUtilsKt.setClickListener(clickListener, image, null);
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setBannerData(TemplateBannerItemUIState bannerData) {
            // The item is stored before bit 0 is set, so the next C pass reads the new value.
            this.bannerData = bannerData;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            z(3);
            K();
    }

    @Override
    public final void handleClick(int fieldId) {
        // The item is read at click time, so a tap acts on the most recently bound item; with no
        // item bound the tap does nothing.
        TemplateBannerItemUIState node_bannerData = bannerData;
        if (node_bannerData != null) {
            node_bannerData.clickAction.invoke();
        }
    }
}
