/*
 * Binds a SelfAdInfoItem2 to a single ImageView and forwards clicks on it to the ad's action.
 * setAd stores the ad, raises bit 0 of mDirtyFlags and calls K. C snapshots and clears the flags
 * under the object lock and then pushes the image URL to the view. Click listener setup and click
 * dispatch both read mAd at the moment they run, so changing the ad later affects both.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.SelfAdInfoItem2;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.ImageView;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

public class ItemSelfAdBannerBindingImpl extends ItemSelfAdBannerBinding implements ClickHandler {

    public final ImageView mboundView0;
    public final ClickListener mCallback1;

    public ItemSelfAdBannerBindingImpl(View root) {
        // The bindings array has one slot, and index 0 is the root ImageView.
        this(root, ViewDataBinding.H(root, 1, null));
    }
    private ItemSelfAdBannerBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        N(root);
        // Source id 1 is the value the click callback receives as sourceId; the callback ignores
        // it because the layout has only one clickable view.
        mCallback1 = new ClickListener(this, 1);
        synchronized(this) {
                // Replaces the all-ones initial value with bit 1 only, so the first pass through C
                // loads the image (with a null URL if no ad is set yet) and attaches the click
                // listener.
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
    public final void setAd(SelfAdInfoItem2 Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(3);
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
            // Reading and clearing the flags in one locked block means a setAd that runs during
            // binding sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String adImgUrl = null;
        SelfAdInfoItem2 ad = mAd;
        // Mask 0x3 covers either bit. After only setAd the flags are 0x1, so the image reloads but
        // the listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ad != null) {
                adImgUrl = ad.imgUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.mboundView0, adImgUrl, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CommonUtilsKt.setClickListener(mCallback1, this.mboundView0, null);
        }
    }

    @Override
    public final void _internalCallbackOnClickCallback(int sourceId) {
        SelfAdInfoItem2 ad = mAd;
        if (ad != null) {
            // A null mAd makes the click do nothing. onClickAction is invoked without a null
            // check.
            ad.onClickAction.invoke();
        }
    }

    // Bit 0: ad changed, bit 1: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
