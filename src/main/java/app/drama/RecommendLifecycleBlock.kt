package app.drama

import cn.prirorel.netslsj.page.drama.RecommendDramaFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * What a recommend page collects while it is resumed: its click actions and the tracking of its
 * progress bar.
 */
class RecommendLifecycleBlock(private val fragment: RecommendDramaFragment) {
    suspend fun invoke() = coroutineScope {
        launch { RecommendClickCollector(fragment).collect() }
        launch { RecommendProgressCollector(fragment).collect() }
    }
}
