package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import app.ui.RechargeDetailLoad
import app.ui.state.PageLoadUIState
import app.ui.state.RechargeDetailPageUIState
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The recharge (transaction) records, one page at a time (RechargeDetailLoad).
 */
class RechargeDetailViewModel(val service: ApiService) : BaseViewModel() {

    @JvmField
    val _coinDetailUIState = MutableStateFlow(RechargeDetailPageUIState(PageLoadUIState(), 1, null, emptyList()))
    val coinDetailUIState: StateFlow<RechargeDetailPageUIState> = _coinDetailUIState.asStateFlow()

    /** The records page by page, for the list. */
    val coinDetailList: StateFlow<RechargeDetailPageUIState> = coinDetailUIState

    /** The page load state, for the load-more footer. */
    val extraState: StateFlow<RechargeDetailPageUIState> = coinDetailUIState

    /** [page] 1 is the first load, any later page loads more. */
    fun getGoldCoinDetailList(page: Int) {
        viewModelScope.launch { RechargeDetailLoad(page, this@RechargeDetailViewModel).invoke() }
    }
}
