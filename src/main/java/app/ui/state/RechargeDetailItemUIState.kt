package app.ui.state

/**
 * Money and time stay display strings; orderStatus stays a raw Int.
 */
data class RechargeDetailItemUIState(
    val title: String,
    val payMoney: String,
    val payMoneyName: String,
    val orderStatus: Int,
    val createTime: String
)
