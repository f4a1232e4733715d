/*
 * Drama-page charge view model: it loads packages and payments into the inherited charge state and
 * tracks the load separately in chargeInfoUIState. It also reports each display of the charge
 * dialog.
 */
package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ui.state.DramaChargeInfoUIState as DramaChargeInfoState
import app.ui.DramaChargeInfoLoader
import app.ui.state.PageLoadUIState

class DramaChargeInfoViewModel(apiService: ApiService) : BaseChargeInfoViewModel(apiService) {
    internal val _chargeInfoUIState = MutableStateFlow(DramaChargeInfoState(loadUIState = PageLoadUIState()))
    val chargeInfoUIState: StateFlow<DramaChargeInfoState> = _chargeInfoUIState.asStateFlow()
    /**
     * Package type codes exposed to callers as plain public values.
     */
    val vipPackageType = 2
    val goldCoinPackageType = 1

    fun getChargeInfo() {
        // The user refresh and the package load run concurrently; neither waits for the other.
        getUserInfo()
        viewModelScope.launch {
            // Maps the packages and payments into chargeUIState; the load state goes to chargeInfoUIState.
            DramaChargeInfoLoader(this@DramaChargeInfoViewModel).load()
        }
    }
    fun reportChargeDialogShow(
        dialogSource: Int
    ) {
        // Fire and forget: the answer is ignored, and a failure changes no state here.
        viewModelScope.launch {
            requestApi {
                apiService.reportChargeDialogShow(dialogSource)
            }
        }
    }

}
