/*
 * Implements the channel-drama item binding. setVip and setDrama store their values and set
 * separate dirty bits, and C snapshots and clears those bits to decide which of three groups of
 * view updates to run. The drama group loads the cover and three icons, flagging each icon visible
 * only when its URL is non-empty. The vip group toggles coverOne and freeBadge in opposite
 * directions, and the one-time group attaches the root click listener and the divider gradient.
 */
package cn.prirorel.netslsj.databinding;

import kotlin.Unit;

import app.ui.state.TemplateDramaItemUIState;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import adapter.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

/**
 * DataBinding implementation for [ItemTemplateChannelDramaBinding].
 */
public class ItemTemplateChannelDramaBindingImpl extends ItemTemplateChannelDramaBinding implements ClickHandler {
    /**
     * Maps R.id.overlay to slot 10 of the array passed to H, which is the slot later handed to the
     * parent as overlay.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.overlay, 10);
    }
    // Bit 0: vip changed, bit 1: drama changed, bit 2: one-time bindings pending.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView coverOne;
    public final ImageView coverTwo;
    public final ImageView coverThree;
    public final View dividerView;
    public final TextView titleText;
    public final ImageView coverFour;
    public final ClickListener clickListener;

    public ItemTemplateChannelDramaBindingImpl(View root) {
        // Eleven slots, 0 to 10, matching the highest index read below.
        this(root, ViewDataBinding.H(root, 11, sViewsWithIds));
    }

    private ItemTemplateChannelDramaBindingImpl(View root, Object[] bindings) {
        // Parent fields take slots 2, 1, 9 and 10 for cover, freeBadge, titleView and overlay.
        // Slots 0 and 3 to 8 become the fields declared here.
        super(root, (ImageView) bindings[2], (View) bindings[1], (TextView) bindings[9], (View) bindings[10]);
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverOne = (ImageView) bindings[3];
        this.coverOne.setTag(null);
        this.coverTwo = (ImageView) bindings[4];
        this.coverTwo.setTag(null);
        this.coverThree = (ImageView) bindings[5];
        this.coverThree.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.coverFour = (ImageView) bindings[8];
        this.coverFour.setTag(null);
        this.freeBadge.setTag(null);
        this.titleView.setTag(null);
        N(root);
        this.clickListener = new ClickListener(this, 1);
        synchronized(this) {
                // Only bit 2 is set, and it falls in both the 0x5 and 0x6 masks, so the first C
                // pass runs every group. With no drama set yet it passes false visibility for each
                // icon, runs the vip group on a null Boolean through L, and installs the listener
                // and gradient.
                dirtyFlags = 0x4L;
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
        Boolean vipValue = mVip;
        TemplateDramaItemUIState dramaValue = mDrama;
        // Bit 2 alone triggers this group. The two values chosen below are only read inside the
        // staticDirty block, so the zeros in the else branch never reach a view.
        long staticDirty = 0x4L & dirtyValue;
        int gradientStartColorRes;
        int gradientEndColorRes;
        if (staticDirty != 0L) {
            gradientStartColorRes = 2131100459;
            gradientEndColorRes = 2131099697;
        } else {
            gradientStartColorRes = 0;
            gradientEndColorRes = 0;
        }
        // Mask 0x5 reruns the vip group on setVip (bit 0) or on the first pass (bit 2). For
        // example, flags 0x2 from setDrama alone give vipDirty 0, and both vip views keep their
        // state.
        long vipDirty = 0x5L & dirtyValue;
        boolean isVipValue;
        boolean isNotVipValue;
        if (vipDirty != 0L) {
            isVipValue = ViewDataBinding.L(vipValue);
            // Deriving one flag as the negation of the other keeps the two views opposite: a true
            // result from L passes true for coverOne and false for freeBadge.
            isNotVipValue = !isVipValue;
        } else {
            isVipValue = false;
            isNotVipValue = false;
        }
        // Mask 0x6 reruns the drama group on setDrama (bit 1) or on the first pass (bit 2).
        long dramaDirty = dirtyValue & 0x6L;
        int drameNameTxtColorValue;
        String drameRbTxtContentValue;
        String drameNameValue;
        String coverUrlValue;
        String drameRtIconUrlValue;
        String drameLbIconUrlValue;
        String drameLtIconUrlValue;
        boolean rtIconUrlNotEmpty;
        boolean rbTxtContentNotEmpty;
        boolean lbIconUrlNotEmpty;
        boolean ltIconUrlNotEmpty;
        if (dramaDirty != 0L) {
            if (dramaValue != null) {
                drameNameTxtColorValue = dramaValue.nameTxtColor;
                drameRtIconUrlValue = dramaValue.rtIconUrl;
                drameRbTxtContentValue = dramaValue.rbTxtContent;
                drameLbIconUrlValue = dramaValue.lbIconUrl;
                drameLtIconUrlValue = dramaValue.ltIconUrl;
                coverUrlValue = dramaValue.coverUrl;
                drameNameValue = dramaValue.name;
            } else {
                coverUrlValue = null;
                drameNameValue = null;
                drameRtIconUrlValue = null;
                drameRbTxtContentValue = null;
                drameLbIconUrlValue = null;
                drameLtIconUrlValue = null;
                drameNameTxtColorValue = 0;
            }
            // A null string counts as length 0, so null and empty values both give a false flag.
            // For example, rtIconUrl "" gives length 0 and rtIconUrlNotEmpty false.
            int rtIconUrlLength = drameRtIconUrlValue != null ? drameRtIconUrlValue.length() : 0;
            int rbTxtContentLength = drameRbTxtContentValue != null ? drameRbTxtContentValue.length() : 0;
            int lbIconUrlLength = drameLbIconUrlValue != null ? drameLbIconUrlValue.length() : 0;
            int ltIconUrlLength = drameLtIconUrlValue != null ? drameLtIconUrlValue.length() : 0;
            rtIconUrlNotEmpty = rtIconUrlLength > 0;
            rbTxtContentNotEmpty = rbTxtContentLength > 0;
            lbIconUrlNotEmpty = lbIconUrlLength > 0;
            ltIconUrlNotEmpty = ltIconUrlLength > 0;
        } else {
            drameNameValue = null;
            drameRbTxtContentValue = null;
            coverUrlValue = null;
            drameRtIconUrlValue = null;
            drameLbIconUrlValue = null;
            drameLtIconUrlValue = null;
            rtIconUrlNotEmpty = false;
            drameNameTxtColorValue = 0;
            rbTxtContentNotEmpty = false;
            lbIconUrlNotEmpty = false;
            ltIconUrlNotEmpty = false;
        }
        if (dramaDirty != 0L) {
                // Each loadImage call here puts 10 in a different one of its first five floats:
                // the first for cover, the second for coverTwo, the third for coverThree and the
                // fifth for coverFour.
                BindingAdapters.loadImage(10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.cover, coverUrlValue, false);
                BindingAdapters.loadImage(0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.coverTwo, drameLtIconUrlValue, false);
                CommonUtilsKt.setVisibilityAnimated(this.coverTwo, ltIconUrlNotEmpty, false, false);
                BindingAdapters.loadImage(0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0, 0, this.coverThree, drameRtIconUrlValue, false);
                CommonUtilsKt.setVisibilityAnimated(this.coverThree, rtIconUrlNotEmpty, false, false);
                // dividerView is flagged visible only when rbTxtContent is non-empty, while
                // titleText receives that text either way.
                CommonUtilsKt.setVisibilityAnimated(this.dividerView, rbTxtContentNotEmpty, false, false);
                TextBindingAdapter.setText(this.titleText, drameRbTxtContentValue);
                BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 0, 0, this.coverFour, drameLbIconUrlValue, false);
                CommonUtilsKt.setVisibilityAnimated(this.coverFour, lbIconUrlNotEmpty, false, false);
                // With a null drama, titleView receives color 0 and null text.
                this.titleView.setTextColor(drameNameTxtColorValue);
                TextBindingAdapter.setText(this.titleView, drameNameValue);
        }
        if (staticDirty != 0L) {
                ConstraintLayout layout = this.rootLayout;
                // The listener goes on the root layout, so taps on the root reach handleClick.
                CommonUtilsKt.setClickListener(clickListener, layout, null);
                // Uses the two values chosen above, 270, and 10 in the last two floats. This runs
                // once, while the divider's visibility changes with each drama pass.
                CommonUtilsKt.setGradientBackground(this.dividerView, 0, 0, 0, gradientStartColorRes, gradientEndColorRes, 270, 0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 10.0F);
        }
        if (vipDirty != 0L) {
                // The last argument is true here but false in every drama-group call, so only
                // coverOne and freeBadge are toggled with that option set.
                CommonUtilsKt.setVisibilityAnimated(this.coverOne, isVipValue, false, true);
                CommonUtilsKt.setVisibilityAnimated(this.freeBadge, isNotVipValue, false, true);
        }
    }

    @Override
    public final boolean E() {
        synchronized(this) {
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
            // Stores before setting bit 1 so the next C pass reads the new drama.
            this.mDrama = drama;
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            z(13);
            K();
    }

    @Override
    public final void setVip(Boolean vip) {
            // Sets only bit 0, so the next C pass updates coverOne and freeBadge without reloading
            // any image.
            this.mVip = vip;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            z(23);
            K();
    }

    @Override
    public final void handleClick(int fieldId) {
        // Only the drama's clickAction runs; vip plays no part, and with no drama bound the tap
        // does nothing.
        TemplateDramaItemUIState node_drama = mDrama;
        if (node_drama != null) {
            Unit result = (Unit) node_drama.clickAction.invoke();
        }
    }
}
