/*
 * Binds VideoWatermarkData and a visibility flag to a watermark overlay with a logo image and a
 * user-id text. setData sets bit 1, setVisible bit 2 and the constructor bit 4, and C takes and
 * clears them under the lock. Data changes reload the logo from watermarkUrl and rewrite the id
 * text, visibility changes show or hide the logo, and the id text shows only when both the flag
 * and data.showUserId allow it.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.VideoWatermarkData;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;

public class ViewVideoWatermarkBindingImpl extends ViewVideoWatermarkBinding {

    /**
     * Maps six view ids to slots 3 to 8, which the constructor casts to the Guidelines.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;

    static {
        sViewsWithIds.put(2131362177, 3);
        sViewsWithIds.put(2131362178, 4);
        sViewsWithIds.put(2131362173, 5);
        sViewsWithIds.put(2131362174, 6);
        sViewsWithIds.put(2131362175, 7);
        sViewsWithIds.put(2131362176, 8);
    }

    public ViewVideoWatermarkBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 9, sViewsWithIds));
    }

    /**
     * Slot 1 is the logo and slot 2 the user-id text; the root in slot 0 is only tagged, not kept.
     */
    private ViewVideoWatermarkBindingImpl(View view, Object[] bindings) {
        super(view, (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[8],
                (Guideline) bindings[3], (Guideline) bindings[4], (ImageView) bindings[1]);
        this.ivLogo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        N(view);
        synchronized (this) {
            // Sets only the first-pass bit, so masks 5, 6 and 7 all match on the first C pass.
            mDirtyFlags = 4L;
        }
        K();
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
        return false;
    }

    @Override
    public final void setData(VideoWatermarkData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(49);
        K();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        z(43);
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoWatermarkData data = mData;
        Boolean visible = mVisible;
        String stringValueOfDataUserId = null;
        String dataWatermarkUrl;
        if ((dirtyFlags & 5L) != 0L) {
            int dataUserId;
            if (data != null) {
                dataWatermarkUrl = data.watermarkUrl;
                dataUserId = data.userId;
            } else {
                dataWatermarkUrl = null;
                dataUserId = 0;
            }
            // Built by string concatenation, so null data gives the text "0".
            stringValueOfDataUserId = "" + dataUserId;
        } else {
            dataWatermarkUrl = null;
        }
        long visibleDirty = dirtyFlags & 7L;
        boolean isVisible;
        if (visibleDirty != 0L) {
            // Bit 0x10 records a visible result and bit 8 a hidden one; only 0x10 is read below,
            // to decide whether showUserId is consulted.
            isVisible = ViewDataBinding.L(visible);
            if (visibleDirty != 0L) {
                if (isVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            isVisible = false;
        }
        // the user id is only shown while the watermark is visible
        boolean dataShowUserId = (0x10L & dirtyFlags) != 0L && data != null ? data.showUserId : false;
        long userIdDirty = 7L & dirtyFlags;
        // Example: userId 42, showUserId true and visible true give the text "42" with both views
        // shown; visible false hides both, and showUserId false hides only the text.
        if (userIdDirty == 0L || !isVisible) {
            dataShowUserId = false;
        }
        if ((5L & dirtyFlags) != 0L) {
            // Every size and radius argument is 0, and the URL is passed even when it is null.
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, -1, this.ivLogo, dataWatermarkUrl, false);
            TextBindingAdapter.setText(this.mboundView1, stringValueOfDataUserId);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Runs when the visibility or first-pass bit is set; a data-only change leaves the
            // logo's visibility alone.
            CommonUtilsKt.setVisibilityAnimated(this.ivLogo, isVisible, false, true);
        }
        if (userIdDirty != 0L) {
            // Mask 7 makes the id text's visibility recompute on any change, since it depends on
            // both the data and the flag.
            CommonUtilsKt.setVisibilityAnimated(this.mboundView1, dataShowUserId, false, true);
        }
    }
}
