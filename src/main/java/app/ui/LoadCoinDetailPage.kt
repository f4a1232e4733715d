/*
 * Loads one page of the gold coin detail list and writes it into the view model's
 * _coinDetailUIState. Only page 1 changes the load state, moving it through loading to success,
 * empty or error, while later pages keep whatever load state is already there. A successful load
 * replaces the whole state with the page number, totalPage and only the items of the page just
 * fetched.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.ui.state.GoldCoinDetailItemUIState
import app.ui.state.GoldDetailPageUIState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.data.api.GoldCoinDetailItem
import cn.prirorel.netslsj.data.api.Paging
import cn.prirorel.netslsj.viewmodel.GoldCoinDetailViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun GoldCoinDetailViewModel.loadCoinDetailPage(page: Int) {
    viewModelScope.launch {
        // Only page 1 enters the loading state, so later pages load without touching
        // pageLoadUIState.
        if (page == 1)
            _coinDetailUIState.update {
                it.copy(
                    pageLoadUIState = PageLoadUIState(isLoading = true)
                )
            }
        requestApi<Paging<GoldCoinDetailItem>> {
            service.getCoinDetailList(page)
        }.onSuccess { pagingData ->
            _coinDetailUIState.update { state ->
                // Only the first page drives the page load state
                val pageLoadUiState = if (page == 1) {
                    PageLoadUIState(
                        isSuccess = pagingData.listData.isNotEmpty(),
                        isEmpty = pagingData.listData.isEmpty(),
                    )
                } else {
                    // Later pages reuse the current load state, so an empty page 2 does not switch
                    // the page to empty.
                    state.pageLoadUIState
                }
                GoldDetailPageUIState(
                    pageLoadUiState, page, pagingData.totalPage,
                    pagingData.listData.map {
                        // Positive scores get an explicit plus sign: score 5 becomes "+5", while 0
                        // stays "0" and -3 stays "-3". A null remark shows as an empty string.
                        GoldCoinDetailItemUIState(
                            createDate = it.createTime,
                            detailContent = it.remark ?: "",
                            numberChange = if (it.score > 0) "+${it.score}" else it.score.toString()
                        )
                    }
                )
            }
        }.onFailure {
            // A failure on page 1 marks the page as error. On later pages the failure changes
            // nothing, so the previous items and load state stay.
            _coinDetailUIState.update {
                it.copy(
                    pageLoadUIState = if (page == 1) PageLoadUIState(isError = true) else it.pageLoadUIState
                )
            }
        }
    }
}
