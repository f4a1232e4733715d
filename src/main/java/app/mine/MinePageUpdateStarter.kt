package app.mine

import Z5.r_2
import kotlinx.coroutines.flow.map

class MinePageUpdateStarter(private val host: MinePageFragment) {
    suspend fun start() {
        // MineStateCollector mode 1 receives only the updateUIState projection of page state.
        r_2.d(host.mineViewModel.minePageUIState.map { it.updateUIState }).collect(
            MineStateCollector(host, 1)
        )
    }
}
