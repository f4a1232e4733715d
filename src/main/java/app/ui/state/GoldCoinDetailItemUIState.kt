package app.ui.state

/**
 * 金币明细入参
 */
data class GoldCoinDetailItemUIState(
    @JvmField val createDate: String,
    @JvmField val detailContent: String?,
    @JvmField val numberChange: String
)
