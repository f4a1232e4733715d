package app.mine

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.charge.MessageStateMapper as StateMapFlow
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment

class GoldCoinCollector(private val fragment: GoldCoinDetailFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val coinDetailUIState = fragment.viewModel.coinDetailUIState
        // Suspends until the mapped flow completes or the coroutine is cancelled.
        StateMapFlow(coinDetailUIState, 21).distinctUntilChanged()
            .collect(GoldCoinDetailCollector(fragment, 0))
    }
}
