package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MineVersionCollector(private val fragment: MineFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // Suspends until versionUIState completes or the launching coroutine is cancelled.
        fragment.mineViewModel.versionUIState.collect(MineStateCollector(fragment, 5))
    }
}
