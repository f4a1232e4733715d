package app.ui

import cn.prirorel.netslsj.viewmodel.DramaViewModel

class DramaListRequest(
    private val viewModel: DramaViewModel,
    private val dramaId: Int
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.service.getDramaList(dramaId)
}
