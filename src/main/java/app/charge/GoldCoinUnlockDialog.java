/*
 * Gold-coin unlock dialog whose binding gets this dialog as both handler and data source. Its
 * AutoUnlockUiState lives in unlockState: the constructor seeds it with the stored auto-unlock
 * setting, initData2 fills in balance and cost from the arguments and adds the confirm action, and
 * UnlockAction instances update it later.
 */
package app.charge;

import android.os.BaseBundle;

import app.preload.KvStore;
import cn.prirorel.netslsj.common.base.BaseBindBottomDialog;
import cn.prirorel.netslsj.databinding.DialogGoldCoinUnlockBinding;
import unlock.DialogDismissAction;

public final class GoldCoinUnlockDialog extends BaseBindBottomDialog<DialogGoldCoinUnlockBinding> {
    public DialogDismissAction onUnlockConfirm;
    public final Z5.n_2 readonlyUnlockState;
    public final kotlinx.coroutines.flow.MutableStateFlow<AutoUnlockUiState> unlockState;

    public GoldCoinUnlockDialog() {
        boolean booleanValue = ((Boolean) KvStore.get(Boolean.TRUE, "auto_unlock_next_drama")).booleanValue();
        UnlockAction unlockAction = new UnlockAction(this, 0);
        // Balance and cost start as "0" and the unlock action as null until initData2 runs; the
        // switch action is an UnlockAction of type 0.
        kotlinx.coroutines.flow.MutableStateFlow<AutoUnlockUiState> stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AutoUnlockUiState("0", "0", booleanValue, unlockAction, null));
        this.unlockState = stateFlow;
        this.readonlyUnlockState = new Z5.n_2(stateFlow);
    }

    @Override
    public final void initData2() {
        String string;
        BaseBundle arguments = getArguments();
        // A missing bundle or a missing key both fall back to "0"; the same holds for the cost
        // below.
        if (arguments == null || (string = arguments.getString("k_user_balance")) == null) {
            string = "0";
        }
        BaseBundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("k_unlock_need_coins") : null;
        if (string2 == null) {
            string2 = "0";
        }
        kotlinx.coroutines.flow.MutableStateFlow<AutoUnlockUiState> mutableStateFlow = this.unlockState;
        // Compare-and-set retry: if another update lands between getValue and compareAndSet, the
        // copy is rebuilt from the newer value so that update is kept, while the auto-unlock flag
        // and switch action carry over.
        while (true) {
            AutoUnlockUiState value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, value.copy(string, string2, value.autoUnlockState, value.switchAutoUnlockAction, new UnlockAction(this, 1)))) {
                return;
            }
        }
    }

    @Override
    public final void initView() {
        ((DialogGoldCoinUnlockBinding) getBinding()).setHandler(this);
        ((DialogGoldCoinUnlockBinding) getBinding()).setDialogData(this);
    }

    @Override
    public final void initExtra() {
    }
}
