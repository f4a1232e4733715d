package app.mine

import app.mine.MineFragment as MinePageFragment

class SettingPageActionCoroutine(private val fragment: MinePageFragment) {
    suspend fun run() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.mineViewModel.clickToPageAction.collect(
            MineNavigationCollector(fragment)
        )
    }
}
