/*
 * Binds a TemplateDramaGridUIState to a row layout with a title text, a description text, an image
 * and a list, and runs the state's moreClickAction on a click. setData stores the state and marks
 * bit 1 of mDirtyFlags, and the constructor marks bit 2 for the first pass. C snapshots and clears
 * those bits under the object lock, derives visibility flags from the state, and pushes colours,
 * texts and visibility to the views. The click path reads mData when the click arrives, not a
 * value captured during binding.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateDramaGridUIState;

import listener.ClickHandler;
import listener.ClickListener;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.CommonUtilsKt;
import adapter.TextBindingAdapter;

public class TemplateDramaGridBindingImpl extends TemplateDramaGridBinding implements ClickHandler {

    /**
     * Maps one view id to slot 5 of the bindings array, which the constructor casts to the
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks new data and bit 2 the first pass; reads and writes are guarded by this object's
     * monitor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView mboundView3;
    public final TextView mboundView4;
    /**
     * Created once with id 1 and attached to root only on the first pass.
     */
    public final ClickListener mCallback1;

    static {
        sViewsWithIds.put(2131362485, 5);
    }

    public TemplateDramaGridBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 6, sViewsWithIds));
    }

    /**
     * Slots 0 to 4 are cast to the layout's views; slot 5 is the list found through sViewsWithIds.
     */
    private TemplateDramaGridBindingImpl(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[5]);
        this.root.setTag(null);
        this.tvNumber.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        N(view);
        mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Replaces the field's initial -1 so only the first-pass bit is pending, which makes C
            // apply every binding and attach the click listener.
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
    public final void setData(TemplateDramaGridUIState data) {
        // The field is stored before the bit is set, so the next C pass reads the new state.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(25);
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits together means a setData during this pass sets bit 1
            // again and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TemplateDramaGridUIState data = mData;
        long dataDirty = dirtyFlags & 3L;
        int descColor;
        int titleColor;
        String titleName;
        String descContent;
        boolean hasMoreAction;
        int outBgColor;
        boolean hasTitle;
        boolean hasDesc;
        // On null data every value falls back to null or 0, so both texts are cleared and hidden
        // and the colours become 0.
        if (dataDirty != 0L) {
            Function0 moreClickAction;
            if (data != null) {
                descColor = data.descColor;
                moreClickAction = data.moreClickAction;
                titleColor = data.titleColor;
                titleName = data.titleName;
                descContent = data.descContent;
                outBgColor = data.outBgColor;
            } else {
                descContent = null;
                moreClickAction = null;
                titleName = null;
                outBgColor = 0;
                descColor = 0;
                titleColor = 0;
            }
            hasMoreAction = moreClickAction != null;
            int titleLength = titleName != null ? titleName.length() : 0;
            int descLength = descContent != null ? descContent.length() : 0;
            // Example: titleName "" with a non-null moreClickAction gives hasTitle false and
            // hasMoreAction true, so the row and image show while the title text hides.
            hasTitle = titleLength > 0;
            hasDesc = descLength > 0;
            if (dataDirty != 0L) {
                dirtyFlags |= hasTitle ? 8L : 4L;
            }
        } else {
            descContent = null;
            titleName = null;
            hasTitle = false;
            hasDesc = false;
            descColor = 0;
            hasMoreAction = false;
            titleColor = 0;
            outBgColor = 0;
        }
        long bindDirty = 3L & dirtyFlags;
        // the row shows when there is a title or a click action
        boolean showRow = bindDirty != 0L ? (hasTitle || hasMoreAction) : false;
        if (bindDirty != 0L) {
            CommonUtilsKt.setVisibilityAnimated(this.root, showRow, false, false);
            // tvNumber shows the description: it takes descColor and is hidden when descContent is
            // null or empty.
            this.tvNumber.setTextColor(descColor);
            CommonUtilsKt.setVisibilityAnimated(this.tvNumber, hasDesc, false, false);
            TextBindingAdapter.setText(this.tvNumber, descContent);
            // Only outBgColor is passed, as the second argument, with every other argument 0.
            CommonUtilsKt.setGradientBackground(this.rootLayout, 0, outBgColor, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // The image is shown only while a click action exists.
            CommonUtilsKt.setVisibilityAnimated(this.mboundView3, hasMoreAction, false, false);
            this.mboundView4.setTextColor(titleColor);
            CommonUtilsKt.setVisibilityAnimated(this.mboundView4, hasTitle, false, false);
            TextBindingAdapter.setText(this.mboundView4, titleName);
        }
        if ((dirtyFlags & 2L) != 0L) {
            // mCallback1 is final, so attaching it on the first pass is enough; a later setData
            // still changes which action runs because _internalCallbackOnClick reads mData when
            // called.
            CommonUtilsKt.setClickListener(mCallback1, this.root, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        TemplateDramaGridUIState data = mData;
        if (data != null) {
            Function0 moreClickAction = data.moreClickAction;
            if (moreClickAction != null) {
                moreClickAction.invoke();
            }
        }
    }
}
