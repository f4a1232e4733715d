/*
 * Checks for an app update. On success it replaces the dialog sequence state with the update
 * details. On failure it starts the dialog sequence without an update dialog.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.MainViewModel
import app.ui.state.DialogSequenceUIState as DialogSequenceState
import app.ui.state.UpdateVersionUIState as UpdateVersionState

suspend fun versionUpdateCheck(viewModel: MainViewModel) {
    viewModel.requestApi {
        viewModel.apiService.getVersionConfig(appVersion = "1.2.2")
    }.onSuccess { data ->
        viewModel._dialogSequenceUIState.value = DialogSequenceState(
            updateVersion = UpdateVersionState(
                data.downloadUrl,
                data.appVersion,
                data.versionDescription,
                data.forceUpdate
            )
        )
    }.onFailure {
        viewModel.startShowDialogSequence()
    }
}
