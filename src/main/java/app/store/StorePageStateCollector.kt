/*
 * Reads the same storePageUIState flow as StorePageCollector, but through IndexedFlow with 9, with
 * duplicates in a row dropped. Kind 4 submits the resulting list, without nulls, to the drama
 * adapter.
 */
package app.store

import kotlinx.coroutines.flow.distinctUntilChanged
import app.mine.IndexedFlow
import cn.prirorel.netslsj.page.store.StoreFragment

class StorePageStateCollector(private val fragment: StoreFragment) : StoreCollectorLambda() {
    constructor(fragment: StoreFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        StoreFragment.Companion
        val stateFlow = fragment.viewModel.storePageUIState
        IndexedFlow(stateFlow, 9).distinctUntilChanged().collect(StoreFlowCollector(fragment, 4))
    }
}
