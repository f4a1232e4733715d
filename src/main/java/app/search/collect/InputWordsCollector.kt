/*
 * Collects inputWordsUIState into a SearchFragmentStateCollector in mode 1, which copies the text
 * into the search box. The launch-block form ignores the scope it is given.
 */
package app.search.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.prirorel.netslsj.page.search.SearchFragment

class InputWordsCollector(private val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(fragment: SearchFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        return fragment.viewModel.inputWordsUIState.collect(SearchFragmentStateCollector(fragment, 1))
    }
}
