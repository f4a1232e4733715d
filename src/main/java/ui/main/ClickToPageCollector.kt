/*
 * Feeds clickToPageAction into a ClickToPageHandler; invoke suspends until the flow ends or is
 * cancelled.
 */
package ui.main

import cn.prirorel.netslsj.page.MainFragment

class ClickToPageCollector(
    private val fragment: MainFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.clickToPageAction.collect(ClickToPageHandler(fragment))
    }
}
