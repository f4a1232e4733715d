package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.mine.MineFragment as MinePageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MinePageStateStarter(private val host: MinePageFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = start()

    suspend fun start() {
        // MineStateCollector mode 0 receives only the selected tab (selectIsCollect).
        host.mineViewModel.minePageUIState.map { it.selectIsCollect }.distinctUntilChanged().collect(
            MineStateCollector(host, 0)
        )
    }
}
