/*
 * Checks the app version and, on success, publishes the download URL, version, description and
 * force flag to the update state; failure changes nothing.
 */
package app.ui

import app.ui.state.UpdateVersionUIState as UpdateVersionState
import cn.prirorel.netslsj.viewmodel.SettingViewModel

/**
 * 版本更新任务
 */
suspend fun SettingViewModel.VersionUpdateJob() {
    requestApi {
        VersionCheckRequest()
    }. onSuccess {
        _updateVersionUIState.value = UpdateVersionState(
            it.downloadUrl,
            it.appVersion,
            it.versionDescription,
            it.forceUpdate
        )
    }
}
