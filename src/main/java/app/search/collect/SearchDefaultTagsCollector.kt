/*
 * Feeds recommendWords from searchDefaultUIState to SearchDefaultCollector mode 1, which rebuilds
 * the tag views. Because of distinctUntilChanged, the views are rebuilt only when the recommended
 * list differs from the last one, not on every state update.
 */
package app.search.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.prirorel.netslsj.page.search.SearchDefaultFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/* 标签列表数据采集 */
class SearchDefaultTagsCollector(private val fragment: SearchDefaultFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(fragment: SearchDefaultFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        return fragment.viewModel.searchDefaultUIState.map { it.recommendWords }.distinctUntilChanged().collect(SearchDefaultCollector(fragment, 1))
    }
}
