/*
 * Binds one slide item: a rounded cover image, a gradient overlay view and a background on
 * slideView, with clicks on the cover running the slide's action. setSlide stores the state and
 * sets bit 0 of mDirtyFlags. C takes and clears the flags under the lock and reloads the cover
 * when bit 0 or bit 1 is set. It applies the click listener and both gradients only when bit 1 is
 * set, which only the constructor sets in this class. E reports whether any flag is still pending.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateSlideDramaItemUIState;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public class ItemTemplateSlideBindingImpl extends ItemTemplateSlideBinding implements ClickHandler {
    /**
     * Starts with every bit set, but the constructor narrows it to 2 before the first pass; within
     * this class it is only read or written inside synchronized blocks.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;
    public final View mboundView2;
    /**
     * Single click callback with id 1, created once in the constructor so every full rebind
     * installs the same listener instance.
     */
    public final ClickListener mCallback;

    public ItemTemplateSlideBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 4, null));
    }

    private ItemTemplateSlideBindingImpl(View view, Object[] bindings) {
        super(view, (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        slideView.setTag(null);
        N(view);
        mCallback = new ClickListener(this, 1);
        synchronized (this) {
            // Marks only the full-rebind bit, so the first C both reloads the cover (2 & 3 is
            // non-zero) and installs the listener and gradients.
            mDirtyFlags = 2L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setSlide that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TemplateSlideDramaItemUIState slide = mSlide;
        // bit 1: full rebind, bit 0: slide changed
        long staticDirty = 2L & dirtyFlags;
        int gradientEndColor;
        int gradientStartColor;
        int backgroundColor;
        if (staticDirty != 0L) {
            // Fixed values used only on a full rebind; when staticDirty is 0 they stay 0 and are
            // not read.
            gradientEndColor = 2131099697;
            gradientStartColor = 2131100459;
            backgroundColor = 2131100460;
        } else {
            backgroundColor = 0;
            gradientStartColor = 0;
            gradientEndColor = 0;
        }
        long slideDirty = dirtyFlags & 3L;
        // Example: after setSlide alone, dirtyFlags is 1, staticDirty is 0 and slideDirty is 1, so
        // only the cover reloads; a null slide passes a null URL.
        String slideCoverUrl = slideDirty != 0L && slide != null ? slide.coverUrl : null;
        if (slideDirty != 0L) {
            BindingAdapters.setRoundedImage(10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.mboundView1, slideCoverUrl, false);
        }
        if (staticDirty != 0L) {
            ImageView coverView = this.mboundView1;
            CommonUtilsKt.setClickListener(mCallback, coverView, null);
            CommonUtilsKt.setGradientBackground(mboundView2, 0, 0, 0, gradientStartColor, gradientEndColor, 270, 0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 10.0F);
            CommonUtilsKt.setGradientBackground(slideView, backgroundColor, 0, 0, 0, 0, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
    public final void setSlide(TemplateSlideDramaItemUIState slide) {
        this.mSlide = slide;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(13);
        K();
    }

    @Override
    public final void onClick(int sourceId) {
        // Reads the slide at click time, so a click after setSlide runs the newest slide's action;
        // with no slide set the click does nothing, and sourceId is not consulted.
        TemplateSlideDramaItemUIState slide = this.mSlide;
        if (slide != null) {
            slide.clickAction.invoke();
        }
    }
}
