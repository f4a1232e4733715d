/*
 * Collects store page UI state through IndexedFlow with 8 and distinctUntilChanged. Kind 2 passes
 * each distinct value as a PageLoadUIState to the fragment's scroll helper, if one is set.
 */
package app.store

import kotlinx.coroutines.flow.distinctUntilChanged
import app.mine.IndexedFlow
import cn.prirorel.netslsj.page.store.StoreFragment

class StorePageCollector(private val fragment: StoreFragment) : StoreCollectorLambda() {
    constructor(fragment: StoreFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        StoreFragment.Companion
        val stateFlow = fragment.viewModel.storePageUIState
        IndexedFlow(stateFlow, 8).distinctUntilChanged().collect(StoreFlowCollector(fragment, 2))
    }
}
