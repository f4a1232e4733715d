/*
 * Fills the message item's views from MessageItemUIState and gives the root a rounded gradient
 * background. A dirty-flag word coordinates the methods: the constructor sets value 2 for the
 * one-time background, setData ORs in value 1, E reports any pending bit, and C takes and clears
 * the flags under the lock before touching only the views those bits cover.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.MessageItemUIState;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;

public class ItemMessageBindingImpl extends ItemMessageBinding {
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundViewilayoutitem;
    public final TextView mboundView2;

    public ItemMessageBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 3, null));
    }

    private ItemMessageBindingImpl(View root, Object[] objects) {
        super(root, (TextView) objects[1]);
        ConstraintLayout layout = (ConstraintLayout) objects[0];
        this.mboundViewilayoutitem = layout;
        layout.setTag(null);
        TextView text = (TextView) objects[2];
        this.mboundView2 = text;
        text.setTag(null);
        this.titleText.setTag(null);
        N(root);
        synchronized (this) {
            // replaces the -1 start value, so the first C call runs both the background step and
            // the text step, the latter with null data.
            mDirtyFlags = 2L;
        }
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setData(MessageItemUIState data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(25);
        K();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void C() {
        long holder;
        long dirtyFlags;
        int backgroundColor = 0;
        String message = null;
        String date = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MessageItemUIState item = this.data;

        // item is still null on the constructor pass, leaving message and date null; they are
        // still passed to setText below because mask 3 also matches value 2.
        if ((3L & dirtyFlags) != 0L && item != null) {
            message = item.msgContent;
            date = item.dateStr;
        }

        // holder keeps only value 2, so the background is applied on the constructor pass and not
        // again after each setData.
        if ((holder = 2L & dirtyFlags) != 0L) {
            // color resource id
            backgroundColor = 2131099699;
        }

        if (holder != 0L) {
            CommonUtilsKt.setGradientBackground(mboundViewilayoutitem, backgroundColor, 0, 0, 0, 0, 0, 15.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // the message goes to mboundView2, while the date, not the message, is shown in
            // titleText.
            TextBindingAdapter.setText(mboundView2, message);
            TextBindingAdapter.setText(titleText, date);
        }
    }
}
