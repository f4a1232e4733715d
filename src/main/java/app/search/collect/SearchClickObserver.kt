package app.search.collect

import cn.prirorel.netslsj.page.search.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The typed words' suggestions: a new suggestion list switches the search page to its edit mode
 * (SearchFragmentStateCollector kind 2).
 */
class SearchClickObserver(private val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SearchFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        fragment.viewModel.thinkResultUIState.collect(SearchFragmentStateCollector(fragment, 2))
    }
}
