/*
 * Fetches the user's watch history and collected dramas in one request and maps each list into
 * _minePageUIState. Each list has its own load state, so one can be empty while the other
 * succeeds, but a failed request marks both as error. Each item's click builds a
 * DramaHistoryClickable from the view model, the item and a list marker, 0 for history and 1 for
 * collections, then invokes it.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.ui.state.MineDramaItemUIState as MineDramaItemUiState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.data.api.MineDramaData
import cn.prirorel.netslsj.viewmodel.MineViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun MineViewModel.loadMineDramaHistory() {
    // No loading state is set before the request, so the load states change only when it finishes.
    viewModelScope.launch {
        requestApi<MineDramaData> {
            apiService.getMineDramaData()
        }.onSuccess { data ->
            _minePageUIState.update {
                // rbTxtContent shows progress as serial over total: serialNumber 3 and total 20
                // give "3/20". History items copy isCollect from the server, while collected items
                // are always marked true because they come from the collect list.
                it.copy(
                    historyLoadUiState = PageLoadUIState(
                        isSuccess = data.history.isNotEmpty(),
                        isEmpty = data.history.isEmpty(),
                    ),
                    collectLoadUiState = PageLoadUIState(
                        isSuccess = data.collect.isNotEmpty(),
                        isEmpty = data.collect.isEmpty(),
                    ),
                    historyList = data.history.map { dramaItem ->
                        MineDramaItemUiState(
                            albumId = dramaItem.id,
                            coverUrl = dramaItem.imageUrl,
                            name = dramaItem.name,
                            rbTxtContent = "${dramaItem.serialNumber}/${dramaItem.total}",
                            isCollect = dramaItem.isCollect,
                            clickAction = { DramaHistoryClickable(this@loadMineDramaHistory, dramaItem, 0).invoke() }
                        )
                    },
                    collectList = data.collect.map { dramaItem ->
                        MineDramaItemUiState(
                            albumId = dramaItem.id,
                            coverUrl = dramaItem.imageUrl,
                            name = dramaItem.name,
                            rbTxtContent = "${dramaItem.serialNumber}/${dramaItem.total}",
                            isCollect = true,
                            clickAction = { DramaHistoryClickable(this@loadMineDramaHistory, dramaItem, 1).invoke() }
                        )
                    },
                )
            }
        }.onFailure {
            // historyList and collectList are left untouched, so earlier items stay alongside the
            // error states.
            _minePageUIState.update {
                it.copy(
                    historyLoadUiState = PageLoadUIState(isError = true),
                    collectLoadUiState = PageLoadUIState(isError = true),
                )
            }
        }
    }
}
