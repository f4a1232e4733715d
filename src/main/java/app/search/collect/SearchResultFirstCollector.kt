/*
 * Collects the flow that IndexedFlow builds over searchResultUIState with argument 4 into
 * SearchResultCollector mode 0. distinctUntilChanged passes a value on only when it differs from
 * the one before it.
 */
package app.search.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.mine.IndexedFlow
import cn.prirorel.netslsj.page.search.SearchResultFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchResultFirstCollector(private val fragment: SearchResultFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(fragment: SearchResultFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        return IndexedFlow(fragment.viewModel.searchResultUIState, 4).distinctUntilChanged().collect(SearchResultCollector(fragment, 0))
    }
}
