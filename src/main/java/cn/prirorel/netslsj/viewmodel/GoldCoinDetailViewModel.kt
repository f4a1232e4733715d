/*
 * Holds the gold coin detail page state (load status, page number, total pages and entries) and
 * launches LoadCoinDetailPage for a requested page in viewModelScope.
 */
package cn.prirorel.netslsj.viewmodel

import api.ApiService
import app.ui.loadCoinDetailPage as LoadCoinDetailPage
import app.ui.state.GoldDetailPageUIState
import app.ui.state.PageLoadUIState
import androidx.lifecycle.viewModelScope
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GoldCoinDetailViewModel (val service: ApiService) : BaseViewModel() {

    /**
     * Paging starts at 1, and totalPage is -1 before any load.
     */
    internal val _coinDetailUIState = MutableStateFlow(
        GoldDetailPageUIState(
            pageLoadUIState = PageLoadUIState(),
            pageNo = 1,
            totalPage = -1,
            detailList = emptyList()
        )
    )
    val coinDetailUIState = _coinDetailUIState.asStateFlow()

    /**
     * currentPage is passed as given, with no check against totalPage, and each call launches a
     * new load.
     */
    fun getGoldCoinDetailList(currentPage: Int) {
        viewModelScope.launch {
            LoadCoinDetailPage(currentPage)
        }
    }
}
