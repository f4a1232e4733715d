/*
 * Binds a TemplateDramaItemUIState to the drama item views. setDrama stores the item and sets bit
 * 0, and C snapshots and clears the bits. On a drama change, C loads four images and flags three
 * image-and-text pairs visible only when the matching icon URL is non-empty. The first pass also
 * attaches the root click listener, through which handleClick runs the drama's clickAction.
 */
package cn.prirorel.netslsj.databinding;

import kotlin.Unit;

import app.ui.state.TemplateDramaItemUIState;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import adapter.TextBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

/**
 * DataBinding implementation for [ItemTemplateDramaBinding].
 */
public class ItemTemplateDramaBindingImpl extends ItemTemplateDramaBinding implements ClickHandler {
    // Bit 0: drama changed, bit 1: one-time bindings pending.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;

    public ItemTemplateDramaBindingImpl(View root) {
        // Nine slots, 0 to 8: the root layout takes 0 and the eight parent views take the rest.
        this(root, ViewDataBinding.H(root, 9, null));
    }

    private ItemTemplateDramaBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: cover 6, badgeOne 2, badgeTwo 4, titleView 7,
        // subtitleView 3, tagView 5, playIcon 1 and durationView 8.
        super(root, (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[4], (FontsTextView) bindings[7],
                (FontsTextView) bindings[3], (FontsTextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[8]);
        this.cover.setTag(null);
        this.badgeOne.setTag(null);
        this.badgeTwo.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagView.setTag(null);
        this.playIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationView.setTag(null);
        N(root);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 1 is set, so the first C pass runs both the drama group and the listener
            // setup.
            dirtyFlags = 0x2L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyValue;
        // Snapshot and clear under the lock; bits a setter adds after this point stay set for the
        // next pass.
        synchronized(this) {
            dirtyValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        TemplateDramaItemUIState dramaValue = mDrama;
        // Mask 0x3 updates the drama views on setDrama (bit 0) or on the first pass (bit 1).
        long dramaDirty = 0x3L & dirtyValue;
        int dramaNameTxtColorValue;
        String dramaNameValue;
        String dramaLbIconNameValue;
        String dramaLtIconNameValue;
        String dramaRtIconNameValue;
        String dramaCoverUrlValue;
        String dramaRtIconUrlValue;
        String dramaLbIconUrlValue;
        String dramaLtIconUrlValue;
        boolean rtIconUrlNotEmpty;
        boolean lbIconUrlNotEmpty;
        boolean ltIconUrlNotEmpty;
        if (dramaDirty != 0L) {
            if (dramaValue != null) {
                dramaNameTxtColorValue = dramaValue.nameTxtColor;
                dramaRtIconUrlValue = dramaValue.rtIconUrl;
                dramaNameValue = dramaValue.name;
                dramaLbIconUrlValue = dramaValue.lbIconUrl;
                dramaLbIconNameValue = dramaValue.lbIconName;
                dramaLtIconNameValue = dramaValue.ltIconName;
                dramaLtIconUrlValue = dramaValue.ltIconUrl;
                dramaRtIconNameValue = dramaValue.rtIconName;
                dramaCoverUrlValue = dramaValue.coverUrl;
            } else {
                dramaNameTxtColorValue = 0;
                dramaCoverUrlValue = null;
                dramaRtIconNameValue = null;
                dramaRtIconUrlValue = null;
                dramaNameValue = null;
                dramaLbIconUrlValue = null;
                dramaLbIconNameValue = null;
                dramaLtIconNameValue = null;
                dramaLtIconUrlValue = null;
            }
            // Null counts as length 0, so a null or empty URL leaves its flag false. For example,
            // ltIconUrl null gives ltIconUrlNotEmpty false.
            int rtIconUrlLength = dramaRtIconUrlValue != null ? dramaRtIconUrlValue.length() : 0;
            int lbIconUrlLength = dramaLbIconUrlValue != null ? dramaLbIconUrlValue.length() : 0;
            int ltIconUrlLength = dramaLtIconUrlValue != null ? dramaLtIconUrlValue.length() : 0;
            rtIconUrlNotEmpty = rtIconUrlLength > 0;
            lbIconUrlNotEmpty = lbIconUrlLength > 0;
            ltIconUrlNotEmpty = ltIconUrlLength > 0;
        } else {
            rtIconUrlNotEmpty = false;
            dramaNameTxtColorValue = 0;
            lbIconUrlNotEmpty = false;
            ltIconUrlNotEmpty = false;
            dramaRtIconNameValue = null;
            dramaNameValue = null;
            dramaLbIconNameValue = null;
            dramaLtIconNameValue = null;
            dramaRtIconUrlValue = null;
            dramaCoverUrlValue = null;
            dramaLbIconUrlValue = null;
            dramaLtIconUrlValue = null;
        }

        if (dramaDirty != 0L) {
                // cover shows lbIconUrl, and titleView shares lbIconUrlNotEmpty while showing
                // lbIconName, so the image and its label are flagged together.
                BindingAdapters.loadImage(0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0, 0, this.cover, dramaLbIconUrlValue, false);
                CommonUtilsKt.setVisibilityAnimated(this.cover, lbIconUrlNotEmpty, false, false);
                // badgeOne and subtitleView share ltIconUrlNotEmpty, and badgeTwo and tagView
                // share rtIconUrlNotEmpty. For example, ltIconUrl "" passes false for both, though
                // subtitleView still receives ltIconName.
                BindingAdapters.loadImage(0.0F, 10.0F, 0.0F, 10.0F, 0.0F, 0, 0, this.badgeOne, dramaLtIconUrlValue, false);
                CommonUtilsKt.setVisibilityAnimated(this.badgeOne, ltIconUrlNotEmpty, false, false);
                BindingAdapters.loadImage(0.0F, 0.0F, 10.0F, 0.0F, 10.0F, 0, 0, this.badgeTwo, dramaRtIconUrlValue, false);
                CommonUtilsKt.setVisibilityAnimated(this.badgeTwo, rtIconUrlNotEmpty, false, false);
                CommonUtilsKt.setVisibilityAnimated(this.titleView, lbIconUrlNotEmpty, false, false);
                // Text is set whether or not the view was just flagged visible.
                TextBindingAdapter.setText(this.titleView, dramaLbIconNameValue);
                CommonUtilsKt.setVisibilityAnimated(this.subtitleView, ltIconUrlNotEmpty, false, false);
                TextBindingAdapter.setText(this.subtitleView, dramaLtIconNameValue);
                CommonUtilsKt.setVisibilityAnimated(this.tagView, rtIconUrlNotEmpty, false, false);
                TextBindingAdapter.setText(this.tagView, dramaRtIconNameValue);
                // playIcon receives coverUrl with 10 in the first float and has no visibility
                // toggle, so it is loaded on every drama pass, even with a null URL.
                BindingAdapters.loadImage(10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.playIcon, dramaCoverUrlValue, false);
                // With a null drama the color passed is 0 and the text is null.
                this.durationView.setTextColor(dramaNameTxtColorValue);
                TextBindingAdapter.setText(this.durationView, dramaNameValue);
        }
        // Bit 1 is set only by the constructor, so the listener is attached once.
        if ((dirtyValue & 0x2L) != 0L) {
                ConstraintLayout layout = this.rootLayout;
                CommonUtilsKt.setClickListener(clickListener, layout, null);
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
    public final void setDrama(TemplateDramaItemUIState drama) {
            // Storing before setting bit 0 lets the next C pass read this drama.
            this.mDrama = drama;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            z(13);
            K();
    }

    @Override
    public final void handleClick(int fieldId) {
        TemplateDramaItemUIState node_drama = mDrama;
        if (node_drama != null) {
            // With no drama bound, the tap does nothing.
            Unit result = (Unit) node_drama.clickAction.invoke();
        }
    }
}
