package app.ui

import cn.prirorel.netslsj.viewmodel.DramaViewModel

/**
 * Progress is sent in seconds: progressMs divided by 1000, so 90000 ms gives 90. It is the left
 * part's own position: the shared progress may already be the next page's.
 */
suspend fun fetchDramaProgress(
    viewModel: DramaViewModel,
    partId: Int,
    progressMs: Int
) =
    viewModel.service.getDramaProgress(
        partId,
        progressMs / 1000
    )
