package app.search.collect

import cn.prirorel.netslsj.page.search.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
 * The search's load state: a loaded result switches the search page to its result mode
 * (SearchFragmentStateCollector kind 3).
 */
class SearchEventObserver(private val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SearchFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        fragment.viewModel.searchResultUIState.map { it.resultLoadUIState }.collect(SearchFragmentStateCollector(fragment, 3))
    }
}
