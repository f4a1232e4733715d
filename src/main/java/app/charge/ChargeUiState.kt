package app.charge

import app.support.ThunkDispatcher

data class ChargeUiState(
    val userCoinBalance: String,
    val unlockNeedCoins: String,
    val toChargeAction: ThunkDispatcher?
) {
    /**
     * The text is labelled ViewUIState, the same label AutoUnlockUiState uses.
     */
    override fun toString(): String =
        "ViewUIState(userCoinBalance=$userCoinBalance, unlockNeedCoins=$unlockNeedCoins, toChargeAction=$toChargeAction)"
}
