/*
 * Suspending function object that fetches one drama's detail by id from the view model's service.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.DramaViewModel

class DramaDetailRequest(
    private val viewModel: DramaViewModel,
    private val dramaId: Int
) : suspend () -> cn.prirorel.netslsj.data.api.DramaDetailData {
    override suspend fun invoke() = viewModel.service.getDramaDetail(dramaId)
}
