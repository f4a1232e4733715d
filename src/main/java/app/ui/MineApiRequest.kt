/*
 * Suspending function object that calls deleteCollect with the given item's albumId.
 * MineUpdateStateLambda runs it through requestApi.
 */
package app.ui

import app.ui.state.MineDramaItemUIState as MineDramaItemUiState
import cn.prirorel.netslsj.viewmodel.MineViewModel

class MineApiRequest(
    private val viewModel: MineViewModel,
    private val target: MineDramaItemUiState
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.apiService.deleteCollect(target.albumId)
    }
}
