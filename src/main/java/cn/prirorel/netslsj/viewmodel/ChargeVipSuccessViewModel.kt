/*
 * Fetches the VIP expiry text for the charge success page and publishes it through vipOverdueTime.
 */
package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChargeVipSuccessViewModel(internal val apiService: ApiService) : BaseViewModel() {
    /**
     * Empty until the request succeeds; a failed request leaves the previous text in place.
     */
    internal val _vipOverdueTime = MutableStateFlow<String>("")
    val vipOverdueTime: StateFlow<String> = _vipOverdueTime.asStateFlow()

     fun getVipOverdueTime() {
        viewModelScope.launch {
            requestApi {
                apiService.getVipOverdueTime()
            }.onSuccess {
                _vipOverdueTime.value = it
            }
        }
    }

}
