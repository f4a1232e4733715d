package app.mine

import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body: every ledger page state goes to the list and the footer (GoldCoinDetailCollector kind 1). */
class GoldCoinDetailRefresher(private val fragment: GoldCoinDetailFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.viewModel.coinDetailUIState.collect(GoldCoinDetailCollector(fragment, 1))
    }
}
