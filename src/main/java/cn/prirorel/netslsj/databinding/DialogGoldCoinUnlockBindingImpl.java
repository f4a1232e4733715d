package cn.prirorel.netslsj.databinding;

import app.flow.BindingHelper;

import app.charge.AutoUnlockUiState;
import app.charge.GoldCoinUnlockDialog;

import listener.ClickHandler;
import listener.ClickListener;

import kotlin.jvm.functions.Function0;

import Z5.n_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;

import cn.prirorel.netslsj.common.base.BaseBindBottomDialog;
import cn.prirorel.netslsj.view.FontsTextView;

import contract.BindingHolder;

import u1.b_2;

public class DialogGoldCoinUnlockBindingImpl extends DialogGoldCoinUnlockBinding implements ClickHandler {

    /**
     * Four ids map to slots 7 to 10 of the binding array; the constructor casts those slots to
     * FontsTextView but keeps no field for them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362730, 7);
        sViewsWithIds.put(2131362735, 8);
        sViewsWithIds.put(2131362648, 9);
        sViewsWithIds.put(2131362646, 10);
    }

    public final ConstraintLayout mboundView0;
    /**
     * This plain View, not autoUnlockView itself, carries the auto-unlock click listener.
     */
    public final View mboundView4;
    /**
     * Id 1 runs switchAutoUnlockAction from the current state.
     */
    public final ClickListener autoUnlockView2kotlinJvmFunctionsFunction0InternalCallback;

    /**
     * Id 2 runs the current state's unlockAction when it has one.
     */
    public final ClickListener unlockButtonViewkotlinJvmFunctionsFunction0InternalCallback;

    /**
     * Id 3 calls dismissSafely on the handler.
     */
    public final ClickListener closeViewkotlinJvmFunctionsFunction0InternalCallback;

    public DialogGoldCoinUnlockBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 11, sViewsWithIds));
    }

    private DialogGoldCoinUnlockBindingImpl(View root, Object[] bindings) {
        // Slot order is 3 auto-unlock icon, 6 close icon, 2 balance, 1 price and 5 unlock button;
        // slot 0 is the root and slot 4 the clickable area kept in mboundView4.
        super(root,
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (FontsTextView) bindings[5]);
        FontsTextView boundView10 = (FontsTextView) bindings[10];
        FontsTextView boundView9 = (FontsTextView) bindings[9];
        FontsTextView boundView7 = (FontsTextView) bindings[7];
        FontsTextView boundView8 = (FontsTextView) bindings[8];
        this.autoUnlockView.setTag(null);
        this.closeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.balanceView.setTag(null);
        this.priceView.setTag(null);
        this.unlockButtonView.setTag(null);
        N(root);
        // Listeners are assigned before the flags are set, so the initial pass that attaches them
        // has them.
        autoUnlockView2kotlinJvmFunctionsFunction0InternalCallback = new ClickListener(this, 1);
        unlockButtonViewkotlinJvmFunctionsFunction0InternalCallback = new ClickListener(this, 2);
        closeViewkotlinJvmFunctionsFunction0InternalCallback = new ClickListener(this, 3);
        // Replaces the -1 initializer with bit 8 alone; since mask 0xb includes bit 8, the first
        // pass both applies styling and reads the state.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock keeps a bit set by a concurrent
        // setter for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GoldCoinUnlockDialog dialogData = this.mDialogData;
        long initialDirty = 8L & dirtyFlags;
        boolean autoUnlockState = false;
        int unlockSecondColorRes;
        int switchSelectedDrawableRes;
        int switchDrawableRes;
        int unlockFirstColorRes;
        int backgroundColorRes;
        // These constants are only used by the block guarded by initialDirty, so other passes
        // leave them 0.
        if (initialDirty != 0L) {
            unlockSecondColorRes = 2131099716;
            switchSelectedDrawableRes = 2131230980;
            switchDrawableRes = 2131230979;
            unlockFirstColorRes = 2131099733;
            backgroundColorRes = 2131100460;
        } else {
            unlockSecondColorRes = 0;
            switchSelectedDrawableRes = 0;
            switchDrawableRes = 0;
            unlockFirstColorRes = 0;
            backgroundColorRes = 0;
        }
        // 0xb is bits 0, 1 and 3: flow change, new dialog data or initial bind; bit 2, the
        // handler, is left out, so setHandler alone updates no view. Example: the constructor's 8
        // plus setDialogData's 2 gives 10, then 10 & 0xb is 10 so the state is reread, and 10 & 8
        // is 8 so styling runs.
        long stateDirty = dirtyFlags & 0xbL;
        String unlockNeedCoins;
        String userCoinBalance;
        if (stateDirty != 0L) {
            n_2 unlockState;
            if (dialogData != null) {
                unlockState = dialogData.readonlyUnlockState;
            } else {
                unlockState = null;
            }
            BindingHelper.updateFlowRegistration(this, 0, unlockState);
            AutoUnlockUiState value;
            if (unlockState != null) {
                value = (AutoUnlockUiState) ((StateFlow) unlockState.a).getValue();
            } else {
                value = null;
            }
            // A null state leaves both texts null and the switch unselected, since autoUnlockState
            // keeps its false default.
            if (value != null) {
                unlockNeedCoins = value.unlockNeedCoins;
                userCoinBalance = value.userCoinBalance;
                autoUnlockState = value.autoUnlockState;
            } else {
                unlockNeedCoins = null;
                userCoinBalance = null;
            }
        } else {
            unlockNeedCoins = null;
            userCoinBalance = null;
        }
        if (stateDirty != 0L) {
            CommonUtilsKt.setViewSelected(this.autoUnlockView, autoUnlockState);
            b_2.d(this.balanceView, userCoinBalance);
            b_2.d(this.priceView, unlockNeedCoins);
        }
        if (initialDirty != 0L) {
            CommonUtilsKt.setSelectorBackground(this.autoUnlockView, switchDrawableRes, switchSelectedDrawableRes);
            // Listeners are attached only in the initial pass; each one reads the state when
            // clicked, so later state changes need no reattachment.
            CommonUtilsKt.setClickListener(closeViewkotlinJvmFunctionsFunction0InternalCallback, this.closeView, null);
            CommonUtilsKt.setGradientBackground(this.mboundView0, backgroundColorRes, 0, 0, 0, 0, 0, 0.0f, 0.0f, 20.0f, 20.0f, 0.0f, 0.0f);
            CommonUtilsKt.setClickListener(autoUnlockView2kotlinJvmFunctionsFunction0InternalCallback, this.mboundView4, null);
            CommonUtilsKt.setGradientBackground(this.unlockButtonView, 0, 0, 0, unlockFirstColorRes, unlockSecondColorRes, 0, 25.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            CommonUtilsKt.setClickListener(unlockButtonViewkotlinJvmFunctionsFunction0InternalCallback, this.unlockButtonView, null);
        }
    }

    @Override
    public final boolean E() {
        // True while any bit is pending, read under the same lock the setters use.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // Only local id 0 with fieldId 0 sets bit 0; other combinations return false.
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        // The cast runs before the fieldId check, so any object reported for local field 0 must be
        // a StateFlow.
        StateFlow unlockState = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setHandler(BindingHolder handler) {
        // The cast throws ClassCastException for other holder types; the bit 4 set here is in
        // neither of C's masks.
        this.mHandler = (GoldCoinUnlockDialog) handler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        z(12);
        K();
    }

    @Override
    public final void setDialogData(GoldCoinUnlockDialog dialogData) {
        // Bit 2 makes C read readonlyUnlockState from the new dialog and register it at id 0.
        this.mDialogData = dialogData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        z(54);
        K();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Cases 1 and 2 walk from dialog data to readonlyUnlockState to its current value,
        // stopping silently at the first null; case 2 also skips a null unlockAction.
        switch (sourceId) {
            case 1: {
                GoldCoinUnlockDialog dialogData = this.mDialogData;
                if (dialogData != null) {
                    n_2 unlockState = dialogData.readonlyUnlockState;
                    if (unlockState != null) {
                        AutoUnlockUiState value = (AutoUnlockUiState) ((StateFlow) unlockState.a).getValue();
                        if (value != null) {
                            value.switchAutoUnlockAction.invoke();
                        }
                    }
                }
                break;
            }
            case 2: {
                GoldCoinUnlockDialog dialogData = this.mDialogData;
                if (dialogData != null) {
                    n_2 unlockState = dialogData.readonlyUnlockState;
                    if (unlockState != null) {
                        AutoUnlockUiState value = (AutoUnlockUiState) ((StateFlow) unlockState.a).getValue();
                        if (value != null) {
                            Function0 unlockAction = value.unlockAction;
                            if (unlockAction != null) {
                                unlockAction.invoke();
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                BaseBindBottomDialog handler = this.mHandler;
                if (handler != null) {
                    handler.dismissSafely();
                }
                break;
            }
        }
    }

    // bit 0: dialogData.readonlyUnlockState, bit 1: dialogData, bit 2: handler, bit 3: initial bind
    public long mDirtyFlags = -1L;
}
