/*
 * Runs as a coroutine body for the recharge records screen: invoking it hands the fragment to a
 * new RechargeDetailCoinCollector and suspends in collectCoinDetail.
 */
package app.mine

import cn.prirorel.netslsj.page.mine.RechargeDetailFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body: the recharge records' load state (RechargeDetailCoinCollector). */
class RechargeDetailStateCollector(private val fragment: RechargeDetailFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        RechargeDetailCoinCollector(fragment).collectCoinDetail()
    }
}
