package mainpage

import cn.prirorel.netslsj.page.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.main.ClickToPageCollector
import ui.main.LifecycleCollector
import ui.main.SelectTabCollector

/**
 * The main screen's collectors: the selected tab, the start-up dialog sequence (while resumed)
 * and routing requests, each in its own coroutine of [scope]'s lifecycle.
 */
class LoadDataBlock(
    private val fragment: MainFragment,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { SelectTabCollector(fragment)() }
        scope.launch { LifecycleCollector(fragment)() }
        scope.launch { ClickToPageCollector(fragment)() }
    }
}
