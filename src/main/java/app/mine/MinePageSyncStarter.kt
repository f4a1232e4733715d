package app.mine

import Z5.r_2
import kotlinx.coroutines.flow.map

class MinePageSyncStarter(private val host: MinePageFragment) {
    suspend fun start() {
        // MineStateCollector mode 3 receives only the syncUIState projection of page state.
        r_2.d(host.mineViewModel.minePageUIState.map { it.syncUIState })
            .collect(
                MineStateCollector(host, 3)
            )
    }
}
