package app.ui.state

/**
 * totalPage is nullable, so page bounds cannot be derived from pageNo alone.
 */
data class RechargeDetailPageUIState(
    val pageLoadUIState: PageLoadUIState,
    val pageNo: Int,
    val totalPage: Int?,
    val detailList: List<RechargeDetailItemUIState>,
)
