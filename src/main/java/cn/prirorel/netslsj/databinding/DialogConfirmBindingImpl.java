/*
 * Concrete confirm-dialog binding that copies ConfirmDialogData text and icon visibility into the
 * views and routes clicks back to the data's actions or the fragment. Each setter stores its
 * value, sets its bit in mDirtyFlags and calls K(). C later takes and clears the flags under the
 * lock and rewrites only the views whose inputs are flagged. Backgrounds and click listeners are
 * applied once, in the pass holding the initial-bind bit 4 that the constructor sets, and the
 * three ClickListener ids 1 to 3 select the cases of _internalCallbackOnClick.
 */
package cn.prirorel.netslsj.databinding;

import dialog.ConfirmDialogData;
import app.ui.dialog.ConfirmDialogFragment;

import listener.ClickHandler;
import listener.ClickListener;

import contract.BindingHolder;

import app.util2.CommonUtilsKt;

import u1.b_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.common.base.BaseBindDialog;

public class DialogConfirmBindingImpl extends DialogConfirmBinding implements ClickHandler {

    // bit 0: dialog data, bit 1: handler, bit 2: initial bind
    public long mDirtyFlags = -1L;
    /**
     * Built with id 2, which selects the titleAction case in _internalCallbackOnClick.
     */
    public final ClickListener titleListener;

    /**
     * Id 3 routes to the handler's initView.
     */
    public final ClickListener iconListener;

    /**
     * Id 1 routes to confirmAction; C attaches this listener to messageView.
     */
    public final ClickListener confirmListener;

    public DialogConfirmBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 6, null));
    }

    private DialogConfirmBindingImpl(View root, Object[] bindings) {
        // Array slots do not follow parameter order: slot 5 is the icon, 4 the title, 3 the
        // message, 2 the confirm text and 1 the divider, while slot 0 is the root
        // ConstraintLayout, which gets no field.
        super(root,
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[1]);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.confirmView.setTag(null);
        this.dividerView.setTag(null);
        N(root);
        // The listeners are final and assigned before the flags are set, so the initial pass of C,
        // which attaches them, has them.
        titleListener = new ClickListener(this, 2);
        iconListener = new ClickListener(this, 3);
        confirmListener = new ClickListener(this, 1);
        // Overwrites the -1 field initializer with only the initial-bind bit; the dialog-data and
        // handler bits are added later by the setters.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a setter running during the pass sets its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfirmDialogData dialogData = this.mDialogData;
        // Mask 5 is bits 0 and 2, so texts are rewritten when the data changed or on the initial
        // bind. Example: the constructor leaves 4 and setDialogData ORs in 1 to give 5, so
        // dataDirty is 5 and initialDirty is 4. Bit 1, the handler, is in neither mask, so
        // setHandler alone redraws nothing.
        long dataDirty = 5L & dirtyFlags;
        String dialogDataTitleText;
        String dialogDataConfirmText;
        String dialogDataMessageText;
        boolean dialogDataShowIcon;
        // With null data every text view gets null and showIcon is false.
        if (dataDirty != 0L && dialogData != null) {
            dialogDataTitleText = dialogData.titleText;
            dialogDataConfirmText = dialogData.confirmText;
            dialogDataMessageText = dialogData.messageText;
            dialogDataShowIcon = dialogData.showIcon;
        } else {
            dialogDataTitleText = null;
            dialogDataConfirmText = null;
            dialogDataMessageText = null;
            dialogDataShowIcon = false;
        }
        long initialDirty = dirtyFlags & 4L;
        int dividerColorRes;
        int messageSecondColorRes;
        int titleColorRes;
        int messageFirstColorRes;
        // These constants are only consumed by the block guarded by initialDirty, so other passes
        // leave them 0.
        if (initialDirty != 0L) {
            dividerColorRes = 2131100460;
            messageSecondColorRes = 2131099716;
            titleColorRes = 2131099718;
            messageFirstColorRes = 2131099733;
        } else {
            dividerColorRes = 0;
            messageFirstColorRes = 0;
            messageSecondColorRes = 0;
            titleColorRes = 0;
        }
        if (dataDirty != 0L) {
            // The icon's visibility follows showIcon; both trailing flags are passed as false.
            CommonUtilsKt.setVisibilityAnimated(this.iconView, dialogDataShowIcon, false, false);
            b_2.d(this.titleView, dialogDataTitleText);
            b_2.d(this.messageView, dialogDataMessageText);
            b_2.d(this.confirmView, dialogDataConfirmText);
        }
        if (initialDirty != 0L) {
            // Listeners are attached only in the initial pass; since they reread the fields when
            // clicked, later data changes need no reattachment.
            CommonUtilsKt.setClickListener(iconListener, this.iconView, null);
            CommonUtilsKt.setGradientBackground(this.titleView, titleColorRes, 0, 0, 0, 0, 0, 25.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            CommonUtilsKt.setClickListener(titleListener, this.titleView, null);
            CommonUtilsKt.setGradientBackground(this.messageView, 0, 0, 0, messageFirstColorRes, messageSecondColorRes, 0, 25.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // The id-1 listener that runs confirmAction goes on messageView; confirmView gets no
            // listener in this method.
            CommonUtilsKt.setClickListener(confirmListener, this.messageView, null);
            b_2.b(this.confirmView, true);
            CommonUtilsKt.setGradientBackground(this.dividerView, dividerColorRes, 0, 0, 0, 0, 0, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            // True while any bit is pending, read under the same lock the setters use.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // Always false: this binding registers no observed field, so no change notice ever marks
        // it dirty.
        return false;
    }

    @Override
    public final void setHandler(BindingHolder handler) {
        // Casts to ConfirmDialogFragment, so any other BindingHolder type throws
        // ClassCastException; null is stored as is.
        this.mHandler = (ConfirmDialogFragment) handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        z(12);
        K();
    }

    @Override
    public final void setDialogData(ConfirmDialogData dialogData) {
        // Bit 0 is caught by C's mask 5, which rewrites the texts and icon visibility.
        this.mDialogData = dialogData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(48);
        K();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case reads its field at click time, so values set after binding are used, and a
        // null field makes the click do nothing.
        switch (sourceId) {
            case 1: {
                ConfirmDialogData dialogData = this.mDialogData;
                if (dialogData != null) {
                    dialogData.confirmAction.invoke();
                }
                break;
            }
            case 2: {
                ConfirmDialogData dialogData = this.mDialogData;
                if (dialogData != null) {
                    dialogData.titleAction.invoke();
                }
                break;
            }
            case 3: {
                BaseBindDialog handler = this.mHandler;
                if (handler != null) {
                    handler.initView();
                }
                break;
            }
        }
    }
}
