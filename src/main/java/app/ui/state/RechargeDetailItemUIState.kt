/*
 * Holds one recharge record row: title, amount and its name, status code and creation time.
 */
package app.ui.state

data class RechargeDetailItemUIState(
    @JvmField val title: String,
    @JvmField val payMoney: String,
    @JvmField val payMoneyName: String,
    @JvmField val orderStatus: Int,
    @JvmField val createTime: String
)
