package app.mine

import Z5.r_2
import kotlinx.coroutines.flow.map

class MinePageStateStarter(private val host: MinePageFragment) {
    suspend fun start() {
        // MineStateCollector mode 0 receives only the loadUIState projection of page state.
        r_2.d(host.mineViewModel.minePageUIState.map { it.loadUIState }).collect(
            MineStateCollector(host, 0)
        )
    }
}
