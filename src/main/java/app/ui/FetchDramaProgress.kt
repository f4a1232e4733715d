package app.ui

import cn.prirorel.netslsj.viewmodel.DramaViewModel

/**
 * Progress is sent in seconds: progressMs divided by 1000, so 90000 ms gives 90.
 */
suspend fun fetchDramaProgress(
    viewModel: DramaViewModel,
    partId: Int
) =
    viewModel.service.getDramaProgress(
        partId,
        viewModel.progressUIState.value.progressMs / 1000
    )
