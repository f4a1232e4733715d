package app.mine

import app.mine.MineFragment as MinePageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MinePageUpdateStarter(private val host: MinePageFragment) {
    suspend fun start() {
        // MineStateCollector mode 1 receives only the history list.
        host.mineViewModel.minePageUIState.map { it.historyList }.distinctUntilChanged().collect(
            MineStateCollector(host, 1)
        )
    }
}
