/*
 * Requests the version configuration for the fixed string "1.2.2" and publishes it to
 * _versionUIState.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.ui.state.UpdateVersionUIState as UpdateVersionState
import cn.prirorel.netslsj.data.api.VersionConfig
import cn.prirorel.netslsj.viewmodel.MineViewModel
import kotlinx.coroutines.launch

fun MineViewModel.loadVersionConfig() {
    viewModelScope.launch {
        requestApi<VersionConfig> {
            apiService.getVersionConfig("1.2.2")
        }.onSuccess {
                // The value is assigned directly instead of using update. On failure nothing is
                // set, so the previous value stays.
                _versionUIState.value = UpdateVersionState(
                    downloadUrl = it.downloadUrl,
                    versionName = it.appVersion,
                    versionDesc = it.versionDescription,
                    isForceUpdate = it.forceUpdate
                )
        }
    }
}
