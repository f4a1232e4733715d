package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import cn.prirorel.netslsj.common.Constant
import cn.prirorel.netslsj.data.api.ConfigReqDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uistate.LoadUiState
import app.ui.state.StorePageUIState

class StoreViewModel(
    private val apiService: ApiService
) : BaseChargeInfoViewModel(apiService) {

    /**
     * Both lists stay empty until their config requests succeed.
     */
    private val _storePageUIState = MutableStateFlow(
        StorePageUIState(
            pageLoadUIState = LoadUiState(),
            vipEquityList = emptyList(),
            contactList = emptyList()
        )
    )
    val storePageUIState: StateFlow<StorePageUIState> = _storePageUIState.asStateFlow()

    /**
     * Besides getUserInfo, only issues the charge info request. storePageUIState is not changed
     * here.
     */
    fun requestStoreInfo() {
        getUserInfo()
        viewModelScope.launch {
            requestApi {
                apiService.getChargeInfo()
            }
        }
    }

    /**
     * Updates only contactList, so this request and getVipEquityList can finish in either order
     * without overwriting each other. A null value gives an empty list.
     */
    fun getContactList() {
        viewModelScope.launch {
            requestApi {
                apiService.getConfig(
                    ConfigReqDTO(
                        configKey = Constant.CONFIG_KEY_CUSTOMER_SERVICE,
                        configGroup = Constant.CONFIG_GROUP_ANDROID
                    )
                )
            }.onSuccess { result ->
                _storePageUIState.update {
                    it.copy(
                        contactList = result.data?.configValue ?: emptyList()
                    )
                }
            }
        }
    }

    /**
     * Updates only vipEquityList. A null value gives an empty list, and a failed request keeps the
     * previous list.
     */
    fun getVipEquityList() {
        viewModelScope.launch {
            requestApi {
                apiService.getConfig(
                    ConfigReqDTO(
                        configKey = Constant.CONFIG_KEY_VIP_EQUITY,
                        configGroup = Constant.CONFIG_GROUP_ANDROID
                    )
                )
            }.onSuccess { result ->
                _storePageUIState.update {
                    it.copy(
                        vipEquityList = result.data?.configValue ?: emptyList()
                    )
                }
            }
        }
    }
}
