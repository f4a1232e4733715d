package charge

import app.charge.ChargeUiState
import cn.prirorel.netslsj.common.base.BaseBindBottomDialog
import cn.prirorel.netslsj.databinding.DialogGoldCoinUnlockNotEnoughBinding
import kotlinx.coroutines.flow.MutableStateFlow
import model.ReadOnlyUiState
import unlock.DialogDismissAction

/**
 * Tells the user the gold coins do not cover the episode ("k_user_balance" against
 * "k_unlock_need_coins"). Its button runs [confirmCallback] (go and charge) and closes; closing
 * it any way runs the base's dismissCallback.
 */
class UnlockGoldCoinNotEnoughDialog : BaseBindBottomDialog<DialogGoldCoinUnlockNotEnoughBinding>() {

    var confirmCallback: DialogDismissAction? = null

    private val _uiState = MutableStateFlow(ChargeUiState("0", "0", null))
    @JvmField val uiState: ReadOnlyUiState<ChargeUiState> = ReadOnlyUiState(_uiState)

    override fun initData2() {
        _uiState.value = ChargeUiState(
            arguments?.getString("k_user_balance") ?: "0",
            arguments?.getString("k_unlock_need_coins") ?: "0"
        ) {
            confirmCallback?.invoke()
            dismissSafely()
        }
    }

    override fun initView() {
        getBinding().setHandler(this)
        getBinding().setDialogData(this)
    }
}
