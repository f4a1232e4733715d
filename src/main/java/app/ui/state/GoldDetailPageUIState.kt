package app.ui.state

/**
 * totalPage may be null, so pageNo alone cannot tell whether more pages remain.
 */
data class GoldDetailPageUIState(
    val pageLoadUIState: PageLoadUIState,
    val pageNo: Int,
    val totalPage: Int?,
    val detailList: List<GoldCoinDetailItemUIState>
)
