package cn.prirorel.netslsj.viewmodel

import api.ApiService
import app.ui.LoadCoinDetailPage
import app.ui.state.GoldDetailPageUIState
import state.LoadUiState
import androidx.lifecycle.viewModelScope
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GoldCoinDetailViewModel (private val service: ApiService) : BaseViewModel() {

    /**
     * Paging starts at 1, and noData starts at -1 before any load.
     */
    private val _coinDetailUIState = MutableStateFlow(
        GoldDetailPageUIState(
            loadUiState = LoadUiState(),
            currentPage = 1,
            noData = -1,
            recordList = emptyList()
        )
    )
    val coinDetailUIState = _coinDetailUIState.asStateFlow()

    /**
     * currentPage is passed through unchanged.
     */
    fun getGoldCoinDetailList(currentPage: Int) {
        viewModelScope.launch {
            LoadCoinDetailPage(currentPage)
        }
    }
}
