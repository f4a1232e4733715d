/*
 * Collects pay-launch events into StoreFlowCollector kind 5, which falls to its else branch and
 * starts a payment.
 */
package app.store

import cn.prirorel.netslsj.page.store.StoreFragment

class LaunchPayCollector(private val fragment: StoreFragment) {

    suspend fun collect() {
        StoreFragment.Companion
        val flow = fragment.viewModel.launchPayProcess
        flow.collect(StoreFlowCollector(fragment, 5))
    }
}
