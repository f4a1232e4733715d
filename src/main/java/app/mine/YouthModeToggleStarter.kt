package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.flow.ActionCollector
import cn.prirorel.netslsj.page.mine.YouthModeFragment

class YouthModeToggleStarter(private val fragment: YouthModeFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = start()

    suspend fun start() {
        // Returns only when youthModeOpenOrClose completes or this coroutine is cancelled.
        fragment.youthModeViewModel.youthModeOpenOrClose.collect(
            ActionCollector(
                12,
                fragment
            )
        )
    }
}
