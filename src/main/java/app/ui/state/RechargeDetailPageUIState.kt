/*
 * Holds one page of detail items with its load state; totalPage may be null.
 */
package app.ui.state

data class RechargeDetailPageUIState(
    @JvmField val pageLoadUIState: PageLoadUIState,
    @JvmField val pageNo: Int,
    @JvmField val totalPage: Int?,
    @JvmField val detailList: List<RechargeDetailItemUIState>,
)
