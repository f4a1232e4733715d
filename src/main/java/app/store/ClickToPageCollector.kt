/*
 * Collects click-to-page actions from the store view model. Each one goes to a StoreEventCollector
 * bound to the same fragment, and collection suspends until the flow ends or is cancelled.
 */
package app.store

import cn.prirorel.netslsj.page.store.StoreFragment

class ClickToPageCollector(private val fragment: StoreFragment) : StoreCollectorLambda() {
    constructor(fragment: StoreFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        StoreFragment.Companion
        val flow = fragment.viewModel.clickToPageAction
        flow.collect(StoreEventCollector(fragment))
    }
}
