package app.store

import app.mine.IndexedFlow
import cn.prirorel.netslsj.page.store.StoreFragment

class RetainUiStateCollector(private val fragment: StoreFragment) : StoreCollectorLambda() {
    constructor(fragment: StoreFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        StoreFragment.Companion
        val stateFlow = fragment.viewModel.retainUIState
        // Emissions reach StoreFlowCollector kind 0, which may show the retain dialog.
        Z5.r_2.d(IndexedFlow(stateFlow, 7)).collect(StoreFlowCollector(fragment, 0))
    }
}
