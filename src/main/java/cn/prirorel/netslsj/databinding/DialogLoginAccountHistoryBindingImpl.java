/*
 * Concrete login history binding. The constructor casts the looked-up views, sets dirty bit 2 for
 * the first bind and requests a rebind. On that bind the close icon gets its click listener and
 * the container gets its background. setLifecycleOwner only stores the dialog and sets bit 1,
 * which executeBindings does not check, and a click on the close icon dismisses the stored dialog.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.dialog.LoginHistoryDialog;

import listener.ClickHandler;
import listener.ClickListener;

import contract.BindingHolder;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogLoginAccountHistoryBindingImpl extends DialogLoginAccountHistoryBinding implements ClickHandler {

    public static final SparseIntArray sViewIndices = new SparseIntArray();

    static {
        // Maps one fixed id to slot 3, the RecyclerView passed to the superclass.
        sViewIndices.put(2131362477, 3);
    }

    public long mDirtyFlags = -1L;
    public final ClickListener clickListener;

    public DialogLoginAccountHistoryBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 4, sViewIndices));
    }

    private DialogLoginAccountHistoryBindingImpl(View view, Object[] bindings) {
        super(view, (ImageView) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[3]);
        this.closeIcon.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a setter that runs during this pass sets
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        long rebindAll = dirtyFlags & 2;
        // The background value is needed only when the first-bind bit is set; otherwise it stays 0
        // and is not applied.
        int i = rebindAll != 0 ? 2131099699 : 0;
        if (rebindAll != 0) {
            CommonUtilsKt.setClickListener(this.clickListener, this.closeIcon, null);
            CommonUtilsKt.setGradientBackground(this.container, i, 0, 0, 0, 0, 0, 0.0F, 0.0F, 20.0F, 20.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable BindingHolder bindingHolder) {
        this.viewModel = (LoginHistoryDialog) bindingHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void onClickCallback(int i) {
        // The id is not checked because only one ClickListener exists; with no dialog stored, the
        // click is ignored.
        LoginHistoryDialog loginHistoryDialog = this.viewModel;
        if (loginHistoryDialog != null) {
            loginHistoryDialog.dismissSafely();
        }
    }
}
