/*
 * Sends each unlock request from the part detail view model to the handler's unlock branch, case
 * 4.
 */
package app.drama

import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment

class UnlockProcessParamsCollector(private val fragment: DramaPartDetailFragment) {
    suspend fun collect() {
        fragment.partDetailViewModel.unlockProcessParams.collect(DramaPartEventHandler(fragment, 4))
    }
}
