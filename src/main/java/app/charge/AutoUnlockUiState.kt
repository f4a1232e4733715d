/*
 * Holds the coin balance and needed-coin strings, the auto-unlock flag, a switch action and an
 * optional unlock callback as one immutable value.
 */
package app.charge

data class AutoUnlockUiState(
    @JvmField val userCoinBalance: String,
    @JvmField val unlockNeedCoins: String,
    @JvmField val autoUnlockState: Boolean,
    @JvmField val switchAutoUnlockAction: UnlockAction,
    @JvmField val unlockAction: (() -> Unit)?
) {
    override fun toString(): String =
        "ViewUIState(userCoinBalance=$userCoinBalance, unlockNeedCoins=$unlockNeedCoins, autoUnlockState=$autoUnlockState" +
            ", switchAutoUnlockAction=$switchAutoUnlockAction, unlockAction=$unlockAction)"
}
