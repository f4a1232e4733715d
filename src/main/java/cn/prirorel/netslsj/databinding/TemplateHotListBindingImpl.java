/*
 * Binds a TemplateHotListUIState to a layout with a background, an image, a title TextView and a
 * RecyclerView. setData stores the state and sets bit 1 of mDirtyFlags, and the constructor sets
 * bit 2 so the first C pass runs. C clears the bits under the lock, reads bgColor, titleTxtColor
 * and titleName, and applies them, showing the image only on a white background. The RecyclerView
 * is handed to the base class but never bound here.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateHotListUIState;

import app.util2.CommonUtilsKt;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TextBindingAdapter;

public class TemplateHotListBindingImpl extends TemplateHotListBinding {

    /**
     * Maps one view id to slot 3, which becomes the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView mboundView1;

    static {
        sViewsWithIds.put(2131362488, 3);
    }

    public TemplateHotListBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 4, sViewsWithIds));
    }

    /**
     * Slots 0 to 2 are the root, the image and the title view; only these get a null tag.
     */
    private TemplateHotListBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvButton.setTag(null);
        N(view);
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public final void setData(TemplateHotListUIState data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(19);
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TemplateHotListUIState data = mData;
        // Bits 1 and 2 both mean data work: new data, or the first pass before any data is set.
        long dataDirty = dirtyFlags & 3L;
        String dataTitleName = null;
        int dataTitleTxtColor;
        boolean hasTitle;
        boolean isWhiteBg;
        int dataBgColor;
        if (dataDirty != 0L) {
            if (data != null) {
                dataBgColor = data.bgColor;
                dataTitleTxtColor = data.titleTxtColor;
                dataTitleName = data.titleName;
            } else {
                dataTitleTxtColor = 0;
                dataTitleName = null;
                dataBgColor = 0;
            }
            hasTitle = true;
            // -1 is the white background colour
            isWhiteBg = dataBgColor == -1;
            // Example: bgColor -1 with titleName "Hot" shows the image and the title; titleName
            // null or "" hides the title whatever the colour.
            if ((dataTitleName != null ? dataTitleName.length() : 0) <= 0) {
                hasTitle = false;
            }
        } else {
            dataTitleTxtColor = 0;
            isWhiteBg = false;
            hasTitle = false;
            dataBgColor = 0;
        }
        if (dataDirty != 0L) {
            // The ColorDrawable is set only when ViewDataBinding.m is at least 16, while the
            // gradient call below runs in either case with the same colour as its second argument.
            if (ViewDataBinding.m >= 16) {
                this.rootLayout.setBackground(new ColorDrawable(dataBgColor));
            }
            CommonUtilsKt.setGradientBackground(this.rootLayout, 0, dataBgColor, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setVisibilityAnimated(this.mboundView1, isWhiteBg, false, false);
            this.tvButton.setTextColor(dataTitleTxtColor);
            CommonUtilsKt.setVisibilityAnimated(this.tvButton, hasTitle, false, false);
            TextBindingAdapter.setText(this.tvButton, dataTitleName);
        }
    }
}
