/*
 * Collects the drama view model's page-loading flag into the handler's detail-loading branch, case
 * 1, which shows or hides the spinner.
 */
package app.drama

import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment

class DetailLoadingStateCollector(private val fragment: DramaPartDetailFragment) {
    suspend fun collect() {
        fragment.dramaViewModel.pageLoadingDialogShow.collect(DramaPartEventHandler(fragment, 1))
    }
}
