package app.mine

import app.mine.MineFragment as MinePageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MinePageRefreshStarter(private val host: MinePageFragment) {
    suspend fun start() {
        // MineStateCollector mode 2 receives only the collect list.
        host.mineViewModel.minePageUIState.map { it.collectList }.distinctUntilChanged().collect(
            MineStateCollector(host, 2)
        )
    }
}
