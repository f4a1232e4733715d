package app.search.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.prirorel.netslsj.page.search.SearchFragment

/* 页面跳转数据采集 */
class SearchPageActionCollector(private val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(fragment: SearchFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // Collected without distinctUntilChanged, so every emission is handled, including repeats.
        return fragment.viewModel.clickToPageAction.collect(SearchNavigationCollector(fragment))
    }
}
