package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.mine.MineFragment as MinePageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MinePageSyncStarter(private val host: MinePageFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = start()

    suspend fun start() {
        // MineStateCollector mode 3 receives only the history load state.
        host.mineViewModel.minePageUIState.map { it.historyLoadUiState }.distinctUntilChanged()
            .collect(
                MineStateCollector(host, 3)
            )
    }
}
