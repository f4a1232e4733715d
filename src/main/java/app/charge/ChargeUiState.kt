/*
 * Immutable holder of coin balance and needed-coin strings plus an optional charge callback,
 * compared on all three fields.
 */
package app.charge

data class ChargeUiState(
    @JvmField val userCoinBalance: String,
    @JvmField val unlockNeedCoins: String,
    @JvmField val toChargeAction: (() -> Unit)?
) {
    override fun toString(): String =
        "ViewUIState(userCoinBalance=$userCoinBalance, unlockNeedCoins=$unlockNeedCoins, toChargeAction=$toChargeAction)"
}
