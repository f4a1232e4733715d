package app.mine

import cn.prirorel.netslsj.page.mine.RechargeDetailFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body: each page of recharge records goes to the list and the footer (RechargeDetailCoinLoader). */
class RechargeDetailListCollector(private val fragment: RechargeDetailFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        RechargeDetailCoinLoader(fragment).loadCoinDetail()
    }
}
