/*
 * Paged gold-coin detail state: current page number, nullable total page count and loaded entries.
 */
package app.ui.state

data class GoldDetailPageUIState(
    @JvmField val pageLoadUIState: PageLoadUIState,
    @JvmField val pageNo: Int,
    @JvmField val totalPage: Int?,
    @JvmField val detailList: List<GoldCoinDetailItemUIState>
)
