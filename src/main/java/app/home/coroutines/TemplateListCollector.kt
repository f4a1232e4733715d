package app.home.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Shows the template sections: page 1 replaces the list, a later page is added after it.
 */
class TemplateListCollector(private val fragment: TemplateHomeFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(fragment: TemplateHomeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        fragment.initExtra().templatePageUIState
            .map { it.curPage to it.templateList }
            .distinctUntilChanged()
            .collect { (page, list) ->
                if (page <= 1) fragment.mAdapter.submitList(list) else fragment.mAdapter.addAll(list)
            }
    }
}
