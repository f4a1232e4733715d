package app.mine

import Z5.r_2
import kotlinx.coroutines.flow.map

class MinePageLoadStarter(private val host: MinePageFragment) {
    suspend fun start() {
        // MineStateCollector mode 4 receives only the minePageLoadUIState projection of state.
        r_2.d(host.mineViewModel.minePageUIState.map { it.minePageLoadUIState }).collect(
            MineStateCollector(host, 4)
        )
    }
}
