package app.mine

import Z5.r_2
import app.lambda.StateMapFlow
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment

class GoldCoinCollector(private val fragment: GoldCoinDetailFragment) {
    suspend fun run() {
        val coinDetailUIState = fragment.viewModel.coinDetailUIState
        // Suspends until the mapped flow completes or the coroutine is cancelled.
        r_2.d(StateMapFlow(coinDetailUIState, 21))
            .collect(GoldCoinUiCollector(fragment, 0))
    }
}
