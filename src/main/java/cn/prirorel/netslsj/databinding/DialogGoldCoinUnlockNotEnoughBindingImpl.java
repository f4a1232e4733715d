package cn.prirorel.netslsj.databinding;

import app.support.ThunkDispatcher;

import app.flow.BindingHelper;

import app.charge.ChargeUiState;
import charge.UnlockGoldCoinNotEnoughDialog;

import listener.ClickHandler;
import listener.ClickListener;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import model.ReadOnlyUiState;

import app.util2.CommonUtilsKt;

import adapter.TextBindingAdapter;

import contract.BindingHolder;

import cn.prirorel.netslsj.common.base.BaseBindBottomDialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public class DialogGoldCoinUnlockNotEnoughBindingImpl extends DialogGoldCoinUnlockNotEnoughBinding implements ClickHandler {

    public static final SparseIntArray sViewIndices = new SparseIntArray();

    static {
        sViewIndices.put(2131362730, 5);
        sViewIndices.put(2131362255, 6);
        sViewIndices.put(2131362740, 7);
        sViewIndices.put(2131362735, 8);
        sViewIndices.put(2131362648, 9);
    }

    /**
     * Dirty bits: 1 means the uiState flow changed (set in I), 2 means dialog data was set, 4
     * means a handler was set, and 8 means the first full bind. The -1 start value is replaced by
     * 8 in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener secondClickListener;
    public final ClickListener firstClickListener;

    public DialogGoldCoinUnlockNotEnoughBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 10, sViewIndices));
    }

    private DialogGoldCoinUnlockNotEnoughBindingImpl(View view, Object[] bindings) {
        super(view, (ImageView) bindings[4], (TextView) bindings[2], (FontsTextView) bindings[3], (TextView) bindings[1]);
        this.closeIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.balanceText.setTag(null);
        this.confirmButton.setTag(null);
        this.unlockCostText.setTag(null);
        setRootTag(view);
        // These ids come back as sourceId in onClickCallback: 1 runs the charge action and 2
        // dismisses the dialog.
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnlockGoldCoinNotEnoughDialog dialog = this.dialogData;
        int confirmEndColor = 0;
        int confirmStartColor = 0;
        int rootBackground = 0;
        String balance = null;
        String needCoins = null;
        if ((dirtyFlags & 8L) != 0) {
            confirmEndColor = 2131099716;
            confirmStartColor = 2131099733;
            rootBackground = 2131100460;
        }
        // Mask 11 covers bits 8, 2 and 1. Example: after setDialogData alone the flags are 2, and
        // 2 & 11 is non-zero, so the texts are refreshed. Since 2 & 8 is zero, the backgrounds and
        // listeners are left as they are.
        if ((dirtyFlags & 11L) != 0) {
            ReadOnlyUiState readOnlyUiState = dialog != null ? dialog.uiState : null;
            BindingHelper.updateFlowRegistration(this, 0, readOnlyUiState);
            // A null dialog, a null uiState or a null current value leaves both strings null, and
            // they are passed to setText as is.
            ChargeUiState chargeUiState = readOnlyUiState != null ? (ChargeUiState) ((MutableStateFlow) readOnlyUiState.flow).getValue() : null;
            if (chargeUiState != null) {
                needCoins = chargeUiState.unlockNeedCoins;
                balance = chargeUiState.userCoinBalance;
            }
        }
        if ((dirtyFlags & 8L) != 0) {
            CommonUtilsKt.setClickListener(this.secondClickListener, this.closeIcon, null);
            CommonUtilsKt.setGradientBackground(this.rootLayout, rootBackground, 0, 0, 0, 0, 0, 0.0F, 0.0F, 20.0F, 20.0F, 0.0F, 0.0F);
            CommonUtilsKt.setGradientBackground(this.confirmButton, 0, 0, 0, confirmStartColor, confirmEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setClickListener(this.firstClickListener, this.confirmButton, null);
        }
        if ((dirtyFlags & 11L) != 0) {
            TextBindingAdapter.setText(this.balanceText, balance);
            TextBindingAdapter.setText(this.unlockCostText, needCoins);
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
        // Only local field 0, the flow registered in executeBindings, together with property id 0
        // marks a change; every other combination returns false.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow state = (StateFlow) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setHandler(@Nullable BindingHolder bindingHolder) {
        // No mask in executeBindings includes bit 4, because the handler is read only when the
        // close icon is clicked; a holder of another type fails the cast.
        this.handler = (UnlockGoldCoinNotEnoughDialog) bindingHolder;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setDialogData(@Nullable UnlockGoldCoinNotEnoughDialog dialog) {
        this.dialogData = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void onClickCallback(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaseBindBottomDialog baseBindBottomDialog = this.handler;
                if (baseBindBottomDialog != null) {
                    baseBindBottomDialog.dismissSafely();
                }
            }
        } else {
            // Each link from the dialog to the action is null-checked, so the click does nothing
            // until data with a non-null action is bound.
            UnlockGoldCoinNotEnoughDialog dialog = this.dialogData;
            if (dialog != null) {
                ReadOnlyUiState readOnlyUiState = dialog.uiState;
                if (readOnlyUiState != null) {
                    ChargeUiState chargeUiState = (ChargeUiState) ((MutableStateFlow) readOnlyUiState.flow).getValue();
                    if (chargeUiState != null) {
                        kotlin.jvm.functions.Function0 action = chargeUiState.toChargeAction;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                }
            }
        }
    }
}
