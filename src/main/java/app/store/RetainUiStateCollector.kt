/*
 * Collects the retain UI state through IndexedFlow with 7 and distinctUntilChanged, so equal
 * values in a row are dropped. Kind 0 then opens the charge-retain dialog when data is present and
 * visible.
 */
package app.store

import kotlinx.coroutines.flow.distinctUntilChanged
import app.mine.IndexedFlow
import cn.prirorel.netslsj.page.store.StoreFragment

class RetainUiStateCollector(private val fragment: StoreFragment) : StoreCollectorLambda() {
    constructor(fragment: StoreFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        StoreFragment.Companion
        val stateFlow = fragment.viewModel.retainUIState
        IndexedFlow(stateFlow, 7).distinctUntilChanged().collect(StoreFlowCollector(fragment, 0))
    }
}
