package app.ui.state

/**
 * 金币明细入参
 */
data class GoldCoinDetailItemUIState(
    val createDate: String,
    val detailContent: String?,
    val numberChange: String
)
