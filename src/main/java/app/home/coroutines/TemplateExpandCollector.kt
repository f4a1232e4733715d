package app.home.coroutines

import app.loadstate.LoadResult
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the template list can still grow: the load-more footer stops asking once the last page
 * is in.
 */
class TemplateExpandCollector(private val fragment: TemplateHomeFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TemplateHomeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        fragment.initExtra().templatePageUIState.map { it.curPage >= it.totalPage }.distinctUntilChanged()
            .collect { lastPage -> fragment.helperAdapter.setLoadResult(LoadResult(false, lastPage)) }
    }
}
