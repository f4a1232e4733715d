/*
 * Binds the VIP-overdue dialog. setMessage and setViewModel store their values and set bits 1 and
 * 2 of mDirtyFlags, and the constructor sets bit 4 for the first pass. C takes and clears the bits
 * under a lock, applies the backgrounds and the icon's click listener once under bit 4, and writes
 * the message into titleView whenever bit 1 or 4 is set. A tap on the icon calls initView on the
 * dialog stored at that moment.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import listener.ClickHandler;
import listener.ClickListener;

import app.dialog.VipOverdueNoticeDialog;

import adapter.TextBindingAdapter;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.common.base.BaseBindDialog;
import cn.prirorel.netslsj.view.FontsTextView;

public class DialogVipOverdueNoticeBindingImpl extends DialogVipOverdueNoticeBinding implements ClickHandler {

    /**
     * Two view ids map to slots 5 and 6 of the seven-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback1;

    static {
        sViewsWithIds.put(2131362730, 5);
        sViewsWithIds.put(2131362696, 6);
    }

    public DialogVipOverdueNoticeBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 7, sViewsWithIds));
    }

    private DialogVipOverdueNoticeBindingImpl(View view, Object[] bindings) {
        // Slot 4 becomes iconView, slot 2 titleView, slot 3 confirmButton and slot 1 background.
        super(view, (ImageView) bindings[4], (TextView) bindings[2], (FontsTextView) bindings[3], (View) bindings[1]);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.confirmButton.setTag(null);
        this.background.setTag(null);
        N(view);
        mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Replaces the all-bits starting value with only the init bit, which masks 4 and 5
            // both include, so the first pass runs every branch.
            mDirtyFlags = 4L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear share one locked block, so a bit set by a setter after the clear
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String message = this.message;
        long initFlags = 4L & dirtyFlags;
        int buttonEndColor;
        int buttonStartColor;
        int backgroundColor;
        // These constants are used only under the same init test below; the zeros exist for
        // definite assignment.
        if (initFlags != 0L) {
            buttonEndColor = 2131099716;
            buttonStartColor = 2131099733;
            backgroundColor = 2131100460;
        } else {
            backgroundColor = 0;
            buttonStartColor = 0;
            buttonEndColor = 0;
        }
        // Mask 5 is message bit 1 or init bit 4. After only setMessage the flags are 1, so
        // titleView is refreshed and the backgrounds are left alone.
        long messageFlags = dirtyFlags & 5L;
        if (initFlags != 0L) {
            CommonUtilsKt.setClickListener(mCallback1, this.iconView, null);
            CommonUtilsKt.setGradientBackground(this.confirmButton, 0, 0, 0, buttonStartColor, buttonEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setGradientBackground(this.background, backgroundColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        if (messageFlags != 0L) {
            TextBindingAdapter.setTextValue(this.titleView, message);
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
    public final void setViewModel(BindingHolder viewModel) {
        // A holder of another type throws ClassCastException here. Bit 2 is in no mask of C, since
        // the dialog is read only at tap time.
        this.viewModel = (VipOverdueNoticeDialog) viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        z(12);
        K();
    }

    @Override
    public final void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(31);
        K();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        BaseBindDialog viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.initView();
        }
    }
}
