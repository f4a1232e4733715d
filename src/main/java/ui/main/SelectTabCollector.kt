/*
 * Not wrapped in repeatOnLifecycle, so selections reach kind 0 whatever the lifecycle state.
 */
package ui.main

import cn.prirorel.netslsj.page.MainFragment

// 收集底部 tab 的选中事件
class SelectTabCollector(
    private val fragment: MainFragment
) {
    suspend operator fun invoke() {
        val flow = fragment.viewModel.getSelectTab()
        flow.collect(MainEventCollector(fragment, 0))
    }
}
