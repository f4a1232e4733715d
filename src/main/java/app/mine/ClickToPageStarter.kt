package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import cn.prirorel.netslsj.page.mine.YouthModeFragment

class ClickToPageStarter(private val fragment: YouthModeFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = start()

    /**
     * Returns only when clickToPageAction completes or this coroutine is cancelled.
     */
    suspend fun start() {
        fragment.youthModeViewModel.clickToPageAction.collect(YouthModeNavigationCollector(fragment))
    }
}
