/*
 * Carries a user's type, coin balance text and order-blacklist flag. Outside code can build it
 * only through the secondary constructor.
 */
package app.ui.state

data class ChargeUserUIState private constructor(
    @JvmField val coinBalance: String,
    @JvmField val isOrderBlacklist: Boolean,
    @JvmField val userType: Int,
) {
    // Callers pass the user type first.
    constructor(userType: Int, coinBalance: String, isOrderBlacklist: Boolean) :
        this(coinBalance, isOrderBlacklist, userType)
}
