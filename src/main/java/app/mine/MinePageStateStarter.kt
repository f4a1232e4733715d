package app.mine

import app.mine.MineFragment as MinePageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MinePageStateStarter(private val host: MinePageFragment) {
    suspend fun start() {
        // MineStateCollector mode 0 receives only the selected tab (selectIsCollect).
        host.mineViewModel.minePageUIState.map { it.selectIsCollect }.distinctUntilChanged().collect(
            MineStateCollector(host, 0)
        )
    }
}
