/*
 * Binds a TemplateConcatPicItemUIState to a single image. setPicture stores the item and sets bit
 * 0, and C snapshots and clears the bits and reloads the image URL. The click listener installed
 * on the first pass sends image taps to handleClick, which runs the item's clickAction.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateConcatPicItemUIState;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

/**
 * DataBinding implementation for [ItemTemplateConcatPicBinding].
 */
public class ItemTemplateConcatPicBindingImpl extends ItemTemplateConcatPicBinding implements ClickHandler {
    // Bit 0: picture changed, bit 1: one-time bindings pending.
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public ItemTemplateConcatPicBindingImpl(View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the image passed to the parent.
        this(root, ViewDataBinding.H(root, 2, null));
    }

    private ItemTemplateConcatPicBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        N(root);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Starting with only bit 1 makes the first C pass both attach the listener and load
            // the image, with a null URL if no picture was set.
            dirtyFlags = 0x2L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyValue;
        synchronized(this) {
            dirtyValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        TemplateConcatPicItemUIState pictureValue = mPicture;
        long pictureDirty = 0x3L & dirtyValue;
        // The URL is null when the picture is unchanged or absent. In the first case it is never
        // used; in the second, loadImage receives null.
        String pictureImageUrlValue = pictureDirty != 0L && pictureValue != null ? pictureValue.imageUrl : null;
        if (pictureDirty != 0L) {
                // All five floats and both ints are passed as zero here.
                BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.imageView, pictureImageUrlValue, false);
        }
        // Bit 1 comes only from the constructor, so the listener is set once.
        if ((dirtyValue & 0x2L) != 0L) {
                ImageView image = this.imageView;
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
    public final void setPicture(TemplateConcatPicItemUIState picture) {
            this.mPicture = picture;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Bit 0 is set before z and K are called, so a pass already under way leaves it for
            // the next one.
            z(34);
            K();
    }

    @Override
    public final void handleClick(int fieldId) {
        TemplateConcatPicItemUIState node_picture = mPicture;
        // With no picture bound, the tap does nothing.
        if (node_picture != null) {
            node_picture.clickAction.invoke();
        }
    }
}
