/*
 * Calls fetchDramaProgress with the drama id and progressMs inside requestApi and discards the
 * returned Result.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.DramaViewModel

class DramaRefresh(
    private val viewModel: DramaViewModel,
    private val dramaId: Int?,
    private val progressMs: Int
) {
    suspend operator fun invoke() {
        // A null drama id is still sent, as -1, rather than skipping the call.
        viewModel.requestApi { fetchDramaProgress(viewModel, dramaId ?: -1, progressMs) }
    }
}
