package app.store

import cn.prirorel.netslsj.page.store.StoreFragment

class ClickToPageCollector(private val fragment: StoreFragment) {

    suspend fun collect() {
        StoreFragment.Companion
        val flow = fragment.viewModel.clickToPageAction
        // Click events go to StoreEventCollector rather than a StoreFlowCollector kind.
        flow.collect(StoreEventCollector(fragment))
    }
}
