/*
 * Maps searchResultUIState to its dramaList and passes that list to SearchResultCollector mode 1
 * only when it differs from the previous list. Updates to other fields of the state therefore do
 * not redeliver the same items.
 */
package app.search.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.prirorel.netslsj.page.search.SearchResultFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SearchResultItemsCollector(private val fragment: SearchResultFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(fragment: SearchResultFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        return fragment.viewModel.searchResultUIState.map { it.dramaList }.distinctUntilChanged().collect(SearchResultCollector(fragment, 1))
    }
}
