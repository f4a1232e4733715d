/*
 * Asks the view model's service for one chapter's part detail.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.DramaPartDetailViewModel

suspend fun fetchDramaPartDetail(
    viewModel: DramaPartDetailViewModel,
    chapterId: Int
) =
    viewModel.service.getDramaPartDetail(chapterId)
