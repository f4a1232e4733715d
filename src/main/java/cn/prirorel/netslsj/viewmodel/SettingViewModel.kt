package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import cn.prirorel.netslsj.common.Constant
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.data.api.AppConfigReqDTO
import cn.prirorel.netslsj.data.api.LogoutReqDTO
import cn.prirorel.netslsj.data.api.VisitorLoginReqDTO
import app.preload.KvStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.settingApiCall
import app.ui.settingLoginSave
import app.ui.VisitorLogoutLoader
import app.ui.VersionUpdateJob
import app.ui.state.UpdateVersionUIState as UpdateVersionState

class SettingViewModel(
    val apiService: ApiService
) : BaseViewModel() {

    internal val _destroyUserPageStatus = MutableStateFlow(0)
    val destroyUserPageStatus: StateFlow<Int> =
        _destroyUserPageStatus.asStateFlow()

    /**
     * Empty fields until getVersionConfig succeeds.
     */
    internal val _updateVersionUIState = MutableStateFlow(UpdateVersionState("", "", "", false))
    val updateVersionUIState: StateFlow<UpdateVersionState> =
        _updateVersionUIState.asStateFlow()

    /**
     * settingLoginSave: visitorLogin(device id, OAID), saved, loading hidden; a failure tries
     * again after 500 ms.
     */
    fun doVisitorLogin() {
        viewModelScope.launch {
            settingLoginSave()
        }
    }

    /**
     * Destroys the account on the server, forgets it, logs in as a visitor and moves the page
     * status through its steps.
     */
    fun doCancelUserAccount() {
        viewModelScope.launch {
            requestApi {
                settingApiCall()
            }.onSuccess {
                setupEmptyUserData()
                doVisitorLogin()

                // Local user data is cleared before the status moves through 1, then 2 after 500
                // ms, then back to 0 after 200 ms, so the sequence can run again.
                _destroyUserPageStatus.value = 1
                delay(500)
                _destroyUserPageStatus.value = 2
                delay(200)
                _destroyUserPageStatus.value = 0
            }
        }
    }

    /** The personalised recommendation (the RECOMMEND tab) on or off. */
    fun setRecommendEnabled(enabled: Boolean) {
        KvStore.put(enabled, "main_has_recommend")
    }

    fun doLogOut() {
        viewModelScope.launch {
            requestApi {
                apiService.logout(LogoutReqDTO())
            }.onSuccess {
                // VisitorLogoutLoader: loading shown, the user's keys cleared, then doVisitorLogin.
                viewModelScope.launch(block = VisitorLogoutLoader(this@SettingViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }

    fun getVersionConfig() {
        viewModelScope.launch { VersionUpdateJob() }
    }
}
