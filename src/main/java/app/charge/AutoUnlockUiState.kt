package app.charge

data class AutoUnlockUiState(
    val userCoinBalance: String,
    val unlockNeedCoins: String,
    val autoUnlockState: Boolean,
    val switchAutoUnlockAction: UnlockAction,
    val unlockAction: (() -> Unit)?
) {
    /**
     * The text is labelled ViewUIState, not the class name, and the lambda prints as an object
     * reference.
     */
    override fun toString(): String =
        "ViewUIState(userCoinBalance=$userCoinBalance, unlockNeedCoins=$unlockNeedCoins, autoUnlockState=$autoUnlockState" +
            ", switchAutoUnlockAction=$switchAutoUnlockAction, unlockAction=$unlockAction)"
}
