package app.mine

import Z5.r_2
import kotlinx.coroutines.flow.map

class MinePageRefreshStarter(private val host: MinePageFragment) {
    suspend fun start() {
        // MineStateCollector mode 2 receives only the refreshUIState projection of page state.
        r_2.d(host.mineViewModel.minePageUIState.map { it.refreshUIState }).collect(
            MineStateCollector(host, 2)
        )
    }
}
