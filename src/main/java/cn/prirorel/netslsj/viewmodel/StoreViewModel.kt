package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.state.PageLoadUIState as LoadUiState
import app.ui.LoadVipEquityTask
import app.ui.storePageLoad
import app.ui.loadChargeInfo
import app.ui.state.StorePageUIState

class StoreViewModel(
    apiService: ApiService
) : BaseChargeInfoViewModel(apiService) {

    /**
     * Both lists stay empty until their config requests succeed.
     */
    internal val _storePageUIState = MutableStateFlow(
        StorePageUIState(
            pageLoadUIState = LoadUiState(),
            vipEquityList = emptyList(),
            contactList = emptyList()
        )
    )
    val storePageUIState: StateFlow<StorePageUIState> = _storePageUIState.asStateFlow()

    /**
     * Besides getUserInfo, loads the store's VIP and gold-coin packages and payments (loadChargeInfo):
     * the packages go to chargeUIState, the load state (empty without a package or a payment) to
     * storePageUIState.
     */
    fun requestStoreInfo() {
        getUserInfo()
        viewModelScope.launch {
            loadChargeInfo(this@StoreViewModel)
        }
    }

    /**
     * Updates only contactList, so this request and getVipEquityList can finish in either order
     * without overwriting each other. A null value gives an empty list.
     */
    fun getContactList() {
        viewModelScope.launch {
            storePageLoad(this@StoreViewModel)
        }
    }

    /**
     * Updates only vipEquityList. A null value gives an empty list, and a failed request keeps the
     * previous list.
     */
    fun getVipEquityList() {
        viewModelScope.launch {
            LoadVipEquityTask(this@StoreViewModel).run()
        }
    }
}
