/*
 * Picks the starting main tab from stored settings, then shows up to three startup dialogs in a
 * fixed order, each through its own check. Each call to startShowDialogSequence takes the next
 * dialog type off the list and starts its job. Once the list is empty, the call resets the dialog
 * state to its default. The *Shown methods clear a dialog's data from the shared state after it
 * has been displayed. The VIP step is skipped in youth mode, and the call moves straight on to the
 * next step.
 */
package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import app.preload.KvStore
import ui.DialogCloseAction
import ui.DialogType
import app.ui.MainTab
import app.ui.MainTabSelectState
import app.ui.state.DialogSequenceUIState as DialogSequenceState
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import api.ApiService
import app.util.Settings
import app.ui.SelfAdSequenceJob
import app.ui.versionUpdateCheck
import app.ui.vipOverdueCheck

class MainViewModel(val apiService: ApiService) : BaseViewModel() {

    /**
     * These are assigned in init, because the starting tab depends on values read from KvStore.
     */
    private val _selectTab: MutableStateFlow<MainTabSelectState>
    private val selectTab: StateFlow<MainTabSelectState>

    val _dialogSequenceUIState: MutableStateFlow<DialogSequenceState> = MutableStateFlow(DialogSequenceState())
    val dialogSequenceUIState: StateFlow<DialogSequenceState> = _dialogSequenceUIState.asStateFlow()

    val _dialogCloseAction: MutableStateFlow<DialogCloseAction?> = MutableStateFlow(null)
    val dialogCloseAction: StateFlow<DialogCloseAction?> = _dialogCloseAction.asStateFlow()

    /**
     * The order is fixed, and the list is used up by startShowDialogSequence. Nothing refills it,
     * so the sequence runs once for each view model.
     */
    private val dialogShowSequence = mutableListOf( DialogType.UPDATE, DialogType.SELF_AD, DialogType.VIP_OVERDUE)

    init {
        // The saved default tab only applies outside youth mode and when the recommend tab exists
        val tab = if (KvStore.get(false,"youth_mode") || !KvStore.get(false,"main_has_recommend")) {
            MainTab.HOME
        } else {
            when (KvStore.get("home", "main_default_tab") as String) {
                "recommend" -> MainTab.RECOMMEND
                "mine" -> MainTab.MINE
                else -> MainTab.HOME
            }
        }
        _selectTab = MutableStateFlow(MainTabSelectState(tab))
        selectTab = _selectTab.asStateFlow()
    }

    fun getSelectTab(): StateFlow<MainTabSelectState> = selectTab

    fun selectTab(tab: MainTab) = _selectTab.update {
        MainTabSelectState(tab)
    }

    fun selfAdDialogShown() = _dialogSequenceUIState.update {
        it.copy(selfAd = null)
    }

    fun updateVersionDialogShown() = _dialogSequenceUIState.update {
        it.copy(updateVersion = null)
    }

    fun vipOverdueDialogShown() {
        // The time of this notice is stored under its key when the dialog is marked as shown.
        KvStore.put(System.currentTimeMillis(), "VIP_OVERDUE_NOTICE_TIME")
        _dialogSequenceUIState.update {
            it.copy(vipOverdueData = null)
        }
    }

    fun dialogCloseActionDone() {
        _dialogCloseAction.value = null
    }

    fun startShowDialogSequence() {
        // Each call removes the first type, so the first three calls start UPDATE, SELF_AD and
        // VIP_OVERDUE in that order.
        val curType = if (dialogShowSequence.isEmpty()) null else dialogShowSequence.removeAt(0)
        Settings.log("cur type $curType", "dialogSequence")
        if (curType == null) {
            // An empty list resets every dialog slot to the default state.
            _dialogSequenceUIState.value = DialogSequenceState()
            return
        }
        when (curType) {
            DialogType.UPDATE -> getVersionConfig()
            DialogType.SELF_AD -> {
                Settings.log("start self ad request", "dialogSequence")
                getSelfAdData()
            }
            DialogType.VIP_OVERDUE -> getVipOverdueInfo()
        }
    }

    private fun getVersionConfig() {
        viewModelScope.launch {
            versionUpdateCheck(this@MainViewModel)
        }
    }

    private fun getSelfAdData() {
        viewModelScope.launch {
            SelfAdSequenceJob(this@MainViewModel).show()
        }
    }
    
    private fun getVipOverdueInfo() {
        if (KvStore.get(false,"youth_mode")) {
            // In youth mode the VIP step is skipped, and startShowDialogSequence is called right
            // away. Since VIP_OVERDUE is last in the list, that call finds the list empty and
            // resets the state.
            startShowDialogSequence()
        }else{
            viewModelScope.launch {
                vipOverdueCheck(this@MainViewModel)
            }
        }
    }

}
