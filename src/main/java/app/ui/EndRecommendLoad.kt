/*
 * Loads the end-of-drama recommendations into the view model's UI state flow. It first flags a
 * first load in progress. On success it stores the mapped list, the saved auto-play countdown and
 * the load flags. On failure it sets only a failure flag.
 */
package app.ui

import app.preload.KvStore
import app.ui.state.DramaEndRecItemUIState as DramaEndRecItemState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.viewmodel.DramaEndViewModel
import kotlinx.coroutines.flow.update

suspend fun endRecommendLoad(
    viewModel: DramaEndViewModel,
    dramaId: Int
) {
    viewModel._endRecommendUIState.update { it.copy(
        pageLoadUIState = PageLoadUIState(isFirstLoading = true)
    ) }
    viewModel.requestApi {
        viewModel.service.getEndRecommend(dramaId)
    }.onSuccess { data ->
        val time = KvStore.get(6, "AUTO_PLAY_NEXT_DRAMA_REMAIN_TIME")

        // Each new PageLoadUIState replaces the earlier one, which clears the first-loading flag.
        // Exactly one of success or empty is set, depending on whether the list has items.
        viewModel._endRecommendUIState.update {
            it.copy(
                remainTimeSecond = time,
                pageLoadUIState = PageLoadUIState(
                    isFirstLoadSuccess = data.isNotEmpty(),
                    isFirstLoadEmpty = data.isEmpty()
                ),
                recommendDramas = data.map { item ->
                    DramaEndRecItemState(
                        item.albumId,
                        item.tinyImg,
                        item.resourceName
                    )
                }
            )
        }
    }.onFailure {
        viewModel._endRecommendUIState.update { it.copy(
            pageLoadUIState = PageLoadUIState(
                isFirstLoadFailure = true
            )
        ) }
    }
}
