package app.store

import cn.prirorel.netslsj.page.store.StoreFragment

/**
 * The collector StoreObserveCoroutine starts while the store page is started: the one
 * StoreObserveAllCoroutine leaves out, the created orders to pay (LaunchPayCollector).
 */
class StoreCoroutine(private val fragment: StoreFragment, continuation: kotlin.coroutines.Continuation<*>?) : StoreCollectorLambda() {

    override suspend fun collect() = LaunchPayCollector(fragment).collect()
}
