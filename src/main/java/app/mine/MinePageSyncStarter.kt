package app.mine

import app.mine.MineFragment as MinePageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MinePageSyncStarter(private val host: MinePageFragment) {
    suspend fun start() {
        // MineStateCollector mode 3 receives only the history load state.
        host.mineViewModel.minePageUIState.map { it.historyLoadUiState }.distinctUntilChanged()
            .collect(
                MineStateCollector(host, 3)
            )
    }
}
