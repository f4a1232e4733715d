package cn.prirorel.netslsj.viewmodel

import api.ApiService
import unlock.CoinType
import coin.UnlockProcessParams
import app.ui.UnlockDramaPart
import app.ui.UnlockDramaProcessTask
import app.ui.state.PartDramaUiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DramaPartDetailViewModel(private val service: ApiService) : BaseDramaViewModel(service) {

    private var unlockingDramaPart = false

    private var launchingUnlockProcess = false


    private val _unlockProcessParams = MutableStateFlow<UnlockProcessParams?>(null)
    val unlockProcessParams = _unlockProcessParams.asStateFlow()

    var shownGoldCoinUnlockDialog = false


    fun startDramaUnlockProcess(partUIState: PartDramaUiState) {
        // Ignore the call while earlier params are pending, a part unlock is running, or a launch
        // is already in progress.
        if (_unlockProcessParams.value != null || unlockingDramaPart || launchingUnlockProcess) {
            return
        }

        // Set before launching so a second call made before the coroutine runs is rejected by the
        // guard above.
        launchingUnlockProcess = true
        viewModelScope.launch {
            UnlockDramaProcessTask(partUIState)
        }

    }

    fun unlockDramaPart(coin: Int, unlockType: CoinType) {
        if (unlockingDramaPart) {
            return
        }
        viewModelScope.launch {
            UnlockDramaPart(coin, unlockType)
        }
    }

    fun unlockProcessDone() {
        _unlockProcessParams.value = null
    }

    fun unlockProcessRunning() {
        // Only changes params that exist. When the value is null it stays null.
        _unlockProcessParams.update { old ->
            old?.copy(stepIndex = -1)
        }
    }


}
