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
import app.ui.toChargePackageUIState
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
     * Besides getUserInfo, requests the charge info: the packages and payments go to chargeUIState,
     * the load state (empty without a package or a payment) to storePageUIState.
     */
    fun requestStoreInfo() {
        getUserInfo()
        viewModelScope.launch {
            _storePageUIState.update { it.copy(pageLoadUIState = LoadUiState(isLoading = true)) }
            requestApi {
                apiService.getChargeInfo()
            }.onSuccess {
                val state = it.toChargePackageUIState()
                val empty = (state.vipPackageList.isEmpty() && state.goldCoinPackageList.isEmpty()) || state.paymentList.isEmpty()
                _storePageUIState.update { s -> s.copy(pageLoadUIState = LoadUiState(isSuccess = !empty, isEmpty = empty)) }
                updateChargeInfo(state)
            }.onFailure {
                _storePageUIState.update { s -> s.copy(pageLoadUIState = LoadUiState(isError = true)) }
            }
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
