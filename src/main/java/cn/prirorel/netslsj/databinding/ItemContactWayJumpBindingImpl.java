/*
 * Copies a contact item's icon address and name into the row, and forwards taps on the container
 * to the item's clickAction. mDirtyFlags uses bit 1 for a new item and bit 2 for the initial full
 * bind. C() applies the item data whenever either bit is set, and applies the rounded background
 * and click handler only on the initial pass. The single ClickListener (id 1) is created in the
 * constructor before the first bind, so C() always has it to attach.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.ContactUsItemUIState;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import app.drama.ActionDispatcher;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;

import adapter.TextBindingAdapter;

public class ItemContactWayJumpBindingImpl extends ItemContactWayJumpBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback13;

    static {
        // Index 3 is given an id but no field, so only indices 0 to 2 become typed views.
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.iv_jump, 3);
    }

    public ItemContactWayJumpBindingImpl(View root) {
        // 4 is one more than the highest index, 3, listed above.
        this(root, ViewDataBinding.H(root, 4, sViewsWithIds));
    }

    private ItemContactWayJumpBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        icon.setTag(null);
        container.setTag(null);
        titleText.setTag(null);
        N(root);
        mCallback13 = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 2 triggers both the data refresh (mask 3) and the one-time background and click
            // setup.
            mDirtyFlags = 2L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactUsItemUIState viewModel = mViewModel;
        // Mask 3 covers a new item (bit 1) and the first bind (bit 2).
        long itemFlags = 3L & dirtyFlags;
        String viewModelName;
        String viewModelIconUrl;
        // With a null item, null is passed on for both the icon address and the name.
        if (itemFlags != 0L && viewModel != null) {
            viewModelIconUrl = viewModel.iconUrl;
            viewModelName = viewModel.name;
        } else {
            viewModelName = null;
            viewModelIconUrl = null;
        }
        // flag 2 is only set for the initial full bind
        long initFlags = dirtyFlags & 2L;
        // The background color value is chosen only on the initial pass, which is the only time it
        // is used.
        int backgroundColor = initFlags != 0L ? 2131099699 : 0;
        if (itemFlags != 0L) {
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, icon, viewModelIconUrl, false);
            TextBindingAdapter.bindText(titleText, viewModelName);
        }
        // Runs once, so replacing the item later keeps the same background and listener. The
        // listener reads mViewModel at tap time, so it still acts on the newest item.
        if (initFlags != 0L) {
            CommonUtilsKt.roundDrawable(container, backgroundColor, 0, 0, 0, 0, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.bindClick(mCallback13, container, null);
        }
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
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public final void setViewModel(ContactUsItemUIState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(25);
        K();
    }

    @Override
    public final void onClick(int sourceId) {
        ContactUsItemUIState viewModel = mViewModel;
        if (viewModel != null) {
            ActionDispatcher viewModelClickAction = viewModel.clickAction;
            if (viewModelClickAction != null) {
                viewModelClickAction.invoke();
            }
        }
    }
}
