/*
 * Calls destroyUser through settingApiCall under a loading dialog. On success it sets the page
 * status flag, clears the stored login keys and falls back to a visitor login. On failure it only
 * hides the dialog.
 */
package app.ui

import app.preload.KvStore
import app.user.UserSession
import cn.prirorel.netslsj.viewmodel.SettingViewModel

suspend fun SettingViewModel.logoutCall() {
    showPageLoadingDialog()
    val result = requestApi { settingApiCall() }
    if (result.isSuccess) {
        _destroyUserPageStatus.value = 1
        KvStore.get(-1, "user_id") as Int
        UserSession.normalizeLoginUsers()
        val keys = arrayOf(
            "user_name",
            "user_id_string",
            "user_id",
            "user_token",
            "login_type",
        )
        KvStore.getMmkv().removeValuesForKeys(keys)
        doVisitorLogin()
    }
    if (result.exceptionOrNull() != null) {
        hidePageLoadingDialog()
    }
}
