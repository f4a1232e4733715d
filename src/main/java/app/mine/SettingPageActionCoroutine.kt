package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.mine.MineFragment as MinePageFragment

class SettingPageActionCoroutine(private val fragment: MinePageFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.mineViewModel.clickToPageAction.collect(
            MineNavigationCollector(fragment)
        )
    }
}
