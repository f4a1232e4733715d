package app.home.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.prirorel.netslsj.page.home.TemplateHomeFragment

/**
 * Follows the template page state: the load state goes to the refresh controller (the load-more
 * footer follows TemplateExpandCollector).
 */
class TemplateStateCollector(private val fragment: TemplateHomeFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(fragment: TemplateHomeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        fragment.initExtra().templatePageUIState.collect { state ->
            fragment.refreshController.bindLoadState(state.pageLoadUIState)
        }
    }
}
