/*
 * Watches the coin state of the recharge detail view model and passes only changes in its
 * page-load part to a RechargeDetailCollector in mode 0.
 */
package app.mine

import cn.prirorel.netslsj.page.mine.RechargeDetailFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class RechargeDetailCoinCollector(
    private val fragment: RechargeDetailFragment
) {
    suspend fun collectCoinDetail() {
        fragment.rechargeDetailViewModel.coinDetailUIState
            .map { it.pageLoadUIState }
            .distinctUntilChanged()
            .collect(RechargeDetailCollector(fragment, 0))
    }
}
