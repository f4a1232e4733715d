package app.mine

import app.mine.MineFragment as MinePageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MinePageLoadStarter(private val host: MinePageFragment) {
    suspend fun start() {
        // MineStateCollector mode 4 receives only the collect load state.
        host.mineViewModel.minePageUIState.map { it.collectLoadUiState }.distinctUntilChanged().collect(
            MineStateCollector(host, 4)
        )
    }
}
