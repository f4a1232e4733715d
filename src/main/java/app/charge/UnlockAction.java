/*
 * Bound to one GoldCoinUnlockDialog, which builds type 0 at construction as its switch action and
 * type 1 in initData2 as its unlock action.
 */
package app.charge;

import app.preload.KvStore;
import unlock.DialogDismissAction;

public final class UnlockAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int action;
    public final GoldCoinUnlockDialog dialog;

    public UnlockAction(GoldCoinUnlockDialog goldCoinUnlockDialog, int action) {
        this.action = action;
        this.dialog = goldCoinUnlockDialog;
    }

    // 0: toggle and store the auto-unlock setting, otherwise confirm the unlock.
    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        GoldCoinUnlockDialog goldCoinUnlockDialog = this.dialog;
        switch (this.action) {
            case 0:
                kotlinx.coroutines.flow.MutableStateFlow<AutoUnlockUiState> mutableStateFlow = goldCoinUnlockDialog.unlockState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    AutoUnlockUiState autoUnlockUiState = (AutoUnlockUiState) value;
                    boolean autoUnlock = !autoUnlockUiState.autoUnlockState;
                    // The store write happens on every attempt, before compareAndSet, so a retry
                    // writes again from the newer state and the last write matches the flag kept.
                    // Example: state false, store gets true; a concurrent change makes the state
                    // true, so the retry stores false and sets false.
                    KvStore.put(autoUnlock, "auto_unlock_next_drama");
                    if (mutableStateFlow.compareAndSet(autoUnlockUiState, autoUnlockUiState.copy(autoUnlockUiState.userCoinBalance, autoUnlockUiState.unlockNeedCoins, autoUnlock, autoUnlockUiState.switchAutoUnlockAction, autoUnlockUiState.unlockAction))) {
                        return unit;
                    }
                }
            default:
                // The callback runs before dismissSafely; with no callback set the dialog is still
                // dismissed.
                DialogDismissAction dialogDismissAction = goldCoinUnlockDialog.onUnlockConfirm;
                if (dialogDismissAction != null) {
                    dialogDismissAction.invoke();
                }
                goldCoinUnlockDialog.dismissSafely();
                return unit;
        }
    }
}
