/*
 * Collects the store view model's charge UI state. Each value goes to StoreFlowCollector kind 3,
 * which refills the VIP, gold-coin and payment adapters.
 */
package app.store

import cn.prirorel.netslsj.page.store.StoreFragment

class ChargeCollector(private val fragment: StoreFragment) : StoreCollectorLambda() {
    constructor(fragment: StoreFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        StoreFragment.Companion
        val flow = fragment.viewModel.chargeUIState
        flow.collect(StoreFlowCollector(fragment, 3))
    }
}
