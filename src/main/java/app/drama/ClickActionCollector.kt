/*
 * Routes click actions from the fragment's drama view model into the event handler's click branch,
 * case 2.
 */
package app.drama

import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment

class ClickActionCollector(private val fragment: DramaPartDetailFragment) {
    suspend fun collect() {
        fragment.dramaViewModel.clickAction.collect(DramaPartEventHandler(fragment, 2))
    }
}
