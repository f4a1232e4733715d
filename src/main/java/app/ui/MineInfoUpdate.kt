/*
 * Drives the personal-info screen through one load of the shared _mineInfoUIState flow. It first
 * marks the state as loading, then calls getMineInfo through requestApi. A successful reply
 * replaces the whole state with the profile fields. A failure only swaps in an error load state
 * through withLoadUiState.
 */
package app.ui

import app.ui.state.PageLoadUIState
import app.ui.state.PersonalInfoUIState as PersonalInfoUiState
import cn.prirorel.netslsj.data.api.UserData
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel
import kotlinx.coroutines.flow.update

class MineInfoUpdate(
    private val viewModel: MineInfoViewModel
) {
    suspend operator fun invoke() {
        val loadUiState = viewModel._mineInfoUIState
        loadUiState.update {
            it.withLoadUiState(
                PageLoadUIState(
                    showLoading = true
                )
            )
        }
        val result = viewModel.requestApi { viewModel.service.getMineInfo() }
        if (result.isSuccess) {
            val data: UserData = result.getOrThrow()
            loadUiState.update {
                // A successful reply builds a fresh state instead of editing the old one. The
                // display name falls back to username when nickname is null or empty. A missing
                // name, mobile or email becomes an empty string.
                PersonalInfoUiState.create(
                    PageLoadUIState(showContent = true),
                    data.headImgUrl,
                    viewModel.getLoginTypeRes(data.loginChannel, data.userType),
                    data.loginChannel,
                    if (data.nickname.isNullOrEmpty()) data.username ?: "" else data.nickname,
                    data.mobile ?: "",
                    data.email ?: ""
                )
            }
        }
        // A Result holds either a value or an exception, so exactly one of the two branches runs.
        if (result.exceptionOrNull() != null) {
            loadUiState.update {
                it.withLoadUiState(
                    PageLoadUIState(showError = true)
                )
            }
        }
    }
}
