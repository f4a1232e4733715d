/*
 * Collects clickAction from the fragment's view model and hands each click to a
 * RecommendDramaEventCollector.
 */
package app.drama

import cn.prirorel.netslsj.page.drama.RecommendDramaEventCollector
import cn.prirorel.netslsj.page.drama.RecommendDramaFragment

/**
 * 收集点击事件并处理
 */
class RecommendClickCollector(
    private val fragment: RecommendDramaFragment
) {
    suspend fun collect() {
        fragment.viewModel.clickAction
            .collect(RecommendDramaEventCollector(fragment))
    }
}
