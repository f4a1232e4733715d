package app.mine

import app.flow.ActionCollector
import cn.prirorel.netslsj.page.mine.YouthModeFragment

class YouthModeToggleStarter(private val fragment: YouthModeFragment) {
    suspend fun start() {
        // Returns only when youthModeOpenOrClose completes or this coroutine is cancelled.
        fragment.youthModeViewModel.youthModeOpenOrClose.collect(
            ActionCollector(
                12,
                fragment
            )
        )
    }
}
