/*
 * Drives the splash stage: it starts a device login when no token is stored and fetches remote
 * config into KvStore, then signals completion. It also counts minutes of youth-mode use against a
 * stored limit. Config and login run in GlobalScope on the IO dispatcher, so they outlive the
 * ViewModel. The usage timer runs in viewModelScope and persists its count every ten minutes and
 * at the limit, and it raises a one-shot dialog event when the limit is reached.
 */
package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import cn.prirorel.netslsj.common.Constant
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.data.api.AppConfigReqDTO
import cn.prirorel.netslsj.data.api.VisitorLoginReqDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.preload.KvStore
import app.ui.AutoLoginJob
import app.ui.SplashConfigLoader

class SplashViewModel(val apiService: ApiService) : BaseViewModel() {

    private var youthModeUseJob: Job? = null

    /**
     * Whole minutes counted since the timer started; this is not reloaded from storage here.
     */
    internal var youthUseTime: Int = 0

    /**
     * A null value means no dialog is pending. The UI clears it with youthLimitDialogShown so a
     * later Unit can emit again.
     */
    internal val _showYouthLimitDialog = MutableStateFlow<Unit?>(null)
    val showYouthLimitDialog: StateFlow<Unit?> = _showYouthLimitDialog.asStateFlow()

    val _configComplete = MutableStateFlow<Unit?>(null)
    val configComplete: StateFlow<Unit?> = _configComplete.asStateFlow()

    fun doVisitorLogin() {
        val token = KvStore.get("", "user_token") as CharSequence
        // A stored token means a session already exists, so no device login is started.
        if( token.isNotEmpty() ) return
        // Runs in GlobalScope, so it is not cancelled when this ViewModel is cleared.
        // The device login (AutoLoginJob: deviceLogin with the device id and OAID); a failure tries
        // again after 500 ms.
        GlobalScope.launch(Dispatchers.IO) {
            AutoLoginJob()
        }
    }

    fun getAppConfig() {
        GlobalScope.launch(Dispatchers.IO) {
            // Both config reads happen in sequence inside one requestApi block.
            requestApi {
                val timeResult = apiService.getAppConfig(
                    AppConfigReqDTO(
                        configKey = Constant.CONFIG_KEY_YOUTH_MODE_TIME,
                        configGroup = Constant.CONFIG_GROUP_ANDROID
                    )
                )
                // A non-numeric value makes toInt throw, and runCatching then drops it, so nothing
                // is stored; a missing value stores 0.
                kotlin.runCatching {
                    KvStore.put(
                        (timeResult.data?.configValue ?: "0").toInt(),
                        KvStore.YOUTH_MODE_TIME_MAX
                    )
                }
                val autoLoginResult = apiService.getAppConfig(
                    AppConfigReqDTO(
                        configKey = Constant.CONFIG_KEY_AUTO_LOGIN,
                        configGroup = Constant.CONFIG_GROUP_ANDROID
                    )
                )
                kotlin.runCatching {
                    // A missing or non-numeric value falls back to 3.
                    KvStore.put( autoLoginResult.data?.configValue?.toIntOrNull() ?: 3, KvStore.AUTO_LOGIN_COUNT )
                }
            }
            // The splash config (policy pages, default tab, recommend flag, watermark, countdown).
            SplashConfigLoader(this@SplashViewModel).load()
            // Set once SplashConfigLoader.load returns, whatever the config requests above
            // returned.
            _configComplete.value = Unit
        }
    }

    fun startYouthModeUseTime() {
        youthModeUseJob?.cancel()
        youthModeUseJob = viewModelScope.launch {
            // The deadline is measured on the wall clock and advanced by a fixed 60 s, so polling
            // every 200 ms does not let delays accumulate into drift.
            var nextTime = System.currentTimeMillis() + 60 * 1000
            while (true) {
                while (System.currentTimeMillis() < nextTime) {
                    delay(200)
                }
                nextTime += 60 * 1000
                youthUseTime++

                val youthTimeMax = KvStore.get(60, KvStore.YOUTH_MODE_TIME_MAX) as Int
                // Saving happens only every tenth minute or at the limit. For example, with a
                // limit of 25 it saves at 10, 20 and 25, and shows the dialog at 25.
                if (youthUseTime % 10 != 0 && youthUseTime < youthTimeMax) continue

                KvStore.put(youthUseTime, "youth_mode_use_time")
                KvStore.put(System.currentTimeMillis(), "youth_mode_use_time_save")

                if (youthUseTime >= youthTimeMax) {
                    _showYouthLimitDialog.value = Unit
                    // This cancels its own job and saves again; break also ends the loop if
                    // cancellation has not yet taken effect.
                    stopYouthModeUseTime()
                    break
                }
            }
        }
    }

    /**
     * Saves the count and a timestamp, so stopping midway between ten-minute saves keeps the
     * latest minutes.
     */
    fun stopYouthModeUseTime() {
        youthModeUseJob?.cancel()
        KvStore.put(youthUseTime, "youth_mode_use_time")
        KvStore.put(System.currentTimeMillis(), "youth_mode_use_time_save")
    }

    fun youthLimitDialogShown() {
        _showYouthLimitDialog.value = null
    }
}
