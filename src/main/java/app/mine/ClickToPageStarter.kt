package app.mine

import cn.prirorel.netslsj.page.mine.YouthModeFragment

class ClickToPageStarter(private val fragment: YouthModeFragment) {
    /**
     * Returns only when clickToPageAction completes or this coroutine is cancelled.
     */
    suspend fun start() {
        fragment.youthModeViewModel.clickToPageAction.collect(YouthModeNavigationCollector(fragment))
    }
}
