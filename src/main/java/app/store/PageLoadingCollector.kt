/*
 * Collects loading-dialog flags into StoreFlowCollector kind 1. A true value shows the fragment's
 * loading indicator and false hides it.
 */
package app.store

import cn.prirorel.netslsj.page.store.StoreFragment

class PageLoadingCollector(private val fragment: StoreFragment) : StoreCollectorLambda() {
    constructor(fragment: StoreFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        StoreFragment.Companion
        val flow = fragment.viewModel.pageLoadingDialogShow
        flow.collect(StoreFlowCollector(fragment, 1))
    }
}
