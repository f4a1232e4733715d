package app.store

import app.mine.IndexedFlow
import cn.prirorel.netslsj.page.store.StoreFragment

class StorePageStateCollector(private val fragment: StoreFragment) : StoreCollectorLambda() {
    constructor(fragment: StoreFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        StoreFragment.Companion
        val stateFlow = fragment.viewModel.storePageUIState
        // Kind 4 expects a List and passes it straight to the drama adapter.
        Z5.r_2.d(IndexedFlow(stateFlow, 9)).collect(StoreFlowCollector(fragment, 4))
    }
}
