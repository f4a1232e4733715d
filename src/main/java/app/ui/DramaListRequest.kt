/*
 * Suspending function object that fetches one drama's episode list by id from the view model's
 * service.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.DramaViewModel

class DramaListRequest(
    private val viewModel: DramaViewModel,
    private val dramaId: Int
) : suspend () -> List<cn.prirorel.netslsj.data.api.DramaPartData> {
    override suspend fun invoke() = viewModel.service.getDramaList(dramaId)
}
