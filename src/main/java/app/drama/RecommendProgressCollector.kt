/*
 * Maps progressUIState through MessageStateMapper with 10, drops consecutive equal results and
 * passes each remaining one to an ActionCollector built with 5.
 */
package app.drama

import app.charge.MessageStateMapper
import app.flow.ActionCollector
import cn.prirorel.netslsj.page.drama.RecommendDramaFragment
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 收集 progressUIState 的映射结果并交给 ActionCollector
 */
class RecommendProgressCollector(
    private val fragment: RecommendDramaFragment
) {
    suspend fun collect() {
        MessageStateMapper(fragment.viewModel.progressUIState, 10)
            .distinctUntilChanged()
            .collect(
                ActionCollector(5, fragment)
            )
    }
}
