/*
 * Gates and drives the unlock flow for one drama part. startDramaUnlockProcess refuses to start
 * while unlock params are pending, an unlock is running or a launch is under way; otherwise it
 * raises launchingUnlockProcess and runs UnlockDramaProcessTask with this view model and the part.
 * unlockProcessDone clears the params, which reopens that gate. The guard flags are plain vars
 * with no synchronization.
 */
package cn.prirorel.netslsj.viewmodel

import api.ApiService
import unlock.CoinType
import unlock.UnlockProcessParams
import app.ui.unlockDramaPart
import app.ui.UnlockDramaProcessTask
import app.ui.state.PartDramaUIState as PartDramaUiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DramaPartDetailViewModel(service: ApiService) : BaseDramaViewModel(service) {

    /**
     * While true, both startDramaUnlockProcess and unlockDramaPart return at once.
     */
    var unlockingDramaPart = false

    /**
     * Raised before the task launches, so a second tap before the task publishes params is
     * rejected.
     */
    var launchingUnlockProcess = false


    /**
     * A non-null value marks an unlock flow in progress and on its own blocks new starts.
     */
    val _unlockProcessParams = MutableStateFlow<UnlockProcessParams?>(null)
    val unlockProcessParams = _unlockProcessParams.asStateFlow()

    var shownGoldCoinUnlockDialog = false

    /** Set when an unlock should end in the part's success animation; nothing here raises it. */
    val playUnlockSuccessAnimation = MutableStateFlow<Boolean?>(null)

    /** Parts to refresh on the drama page; nothing here emits yet. */
    val needRefreshPartState = MutableSharedFlow<PartRefreshRequest>()

    /** When true, the next refresh is followed by DramaViewModel.checkCurrentPartAutoUnlock. */
    var needReFreshPartStateUpdate: Boolean? = null

    class PartRefreshRequest(val needRefreshPartState: List<PartDramaUiState>)


    fun startDramaUnlockProcess(partUIState: PartDramaUiState) {
        /**
         * Example: while params are non-null because an unlock step is showing, a second call
         * returns and launches nothing.
         */
        if (_unlockProcessParams.value != null || unlockingDramaPart || launchingUnlockProcess) {
            return
        }

        launchingUnlockProcess = true
        viewModelScope.launch {
            UnlockDramaProcessTask(this@DramaPartDetailViewModel, partUIState).run()
        }

    }

    fun unlockDramaPart(coin: Int, unlockType: CoinType) {
        if (unlockingDramaPart) {
            return
        }
        // No flag is raised here, so two quick calls both launch while unlockingDramaPart is still
        // false.
        viewModelScope.launch {
            unlockDramaPart(this@DramaPartDetailViewModel, unlockType, coin)
        }
    }

    fun unlockProcessDone() {
        _unlockProcessParams.value = null
    }

    fun unlockProcessRunning() {
        // If params are already null they stay null; otherwise only stepIndex changes, to -1.
        _unlockProcessParams.update { old ->
            old?.copy(stepIndex = -1)
        }
    }


}
