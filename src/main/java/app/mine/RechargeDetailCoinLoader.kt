/*
 * Passes each whole coin detail state, neither mapped nor deduplicated, to a
 * RechargeDetailCollector in mode 1.
 */
package app.mine

import cn.prirorel.netslsj.page.mine.RechargeDetailFragment

class RechargeDetailCoinLoader(
    private val fragment: RechargeDetailFragment
) {
    suspend fun loadCoinDetail() {
        fragment.rechargeDetailViewModel.coinDetailUIState
            .collect(RechargeDetailCollector(fragment, 1))
    }
}
