/*
 * Concrete binding for the VIP success dialog: the setters set dirty bits and request a rebind,
 * and executeBindings takes and clears those bits under the lock. Bit 4, set by the constructor,
 * marks the first pass, which styles the action button and overlay and wires the click. Bit 2
 * comes from setMessage and refreshes the title text. A click calls subscribeNull on the dialog
 * held as the view model.
 */
package cn.prirorel.netslsj.databinding;

import app.charge.dialog.ChargeVipSuccessDialog;
import contract.BindingHolder;

import listener.ClickHandler;
import listener.ClickListener;

import adapter.TextBindingAdapter;
import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public class DialogChargeVipSuccessBindingImpl extends DialogChargeVipSuccessBinding implements ClickHandler {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long pendingFlags = -1L;
    public final ClickListener viewModelOnActionClickA;

    static {
        // Fills indices 4 to 6 of the 7-entry bindings array by view id; the constructor reads
        // only indices 0 to 3.
        sViewsWithIds.put(2131362252, 4);
        sViewsWithIds.put(2131362730, 5);
        sViewsWithIds.put(2131362687, 6);
    }

    public DialogChargeVipSuccessBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 7, sViewsWithIds));
    }

    private DialogChargeVipSuccessBindingImpl(View view, Object[] bindings) {
        // Index 2 becomes titleText, 3 the action button and 1 the overlay; the casts assume those
        // view types.
        super(view, (TextView) bindings[2], (FontsTextView) bindings[3], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        actionButton.setTag(null);
        overlayView.setTag(null);
        setRootTag(view);
        viewModelOnActionClickA = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 4 is set, so the first pass runs the style block and, because mask 6
            // includes 4, sets the title text even while message is still null.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        String message = this.message;
        // Bit 4 marks the initial binding pass that applies the static styles.
        long styleFlags = 4L & dirtyFlags;
        int gradientEnd;
        int gradientStart;
        int backgroundColor;
        if (styleFlags != 0L) {
            gradientEnd = 2131099716;
            gradientStart = 2131099733;
            backgroundColor = 2131100460;
        } else {
            backgroundColor = 0;
            gradientStart = 0;
            gradientEnd = 0;
        }
        if ((dirtyFlags & 6L) != 0L) {
            TextBindingAdapter.setText(titleText, message);
        }
        if (styleFlags != 0L) {
            CommonUtilsKt.setBackgroundStyle(this.actionButton, 0, 0, 0, gradientStart, gradientEnd, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            FontsTextView actionButton = this.actionButton;
            CommonUtilsKt.setOnClick(viewModelOnActionClickA, actionButton, null);
            CommonUtilsKt.setBackgroundStyle(overlayView, backgroundColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // With no observable fields, any field change is ignored and schedules nothing.
        return false;
    }

    @Override
    public final void setViewModel(BindingHolder holder) {
        // The cast throws ClassCastException unless the holder is a ChargeVipSuccessDialog or
        // null.
        viewModel = (ChargeVipSuccessDialog) holder;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setMessage(String text) {
        this.message = text;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId) {
        ChargeVipSuccessDialog dialog = this.viewModel;
        if (dialog != null) {
            dialog.subscribeNull();
        }
    }
}
