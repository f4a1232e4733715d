/*
 * Collects the part detail view model's page-loading flag into the handler's part-loading branch,
 * case 0.
 */
package app.drama

import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment

class PartLoadingStateCollector(private val fragment: DramaPartDetailFragment) {
    suspend fun collect() {
        fragment.partDetailViewModel.pageLoadingDialogShow.collect(DramaPartEventHandler(fragment, 0))
    }
}
