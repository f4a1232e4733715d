package app.mine

class MineVersionCollector(private val fragment: MineFragment) {
    suspend fun run() {
        // Suspends until versionUIState completes or the launching coroutine is cancelled.
        fragment.mineViewModel.versionUIState.collect(MineStateCollector(fragment, 5))
    }
}
