/*
 * Logs in by phone behind a loading dialog and passes the user data to loginSuccess; this code
 * hides the dialog only when the request fails.
 */
package app.ui

import cn.prirorel.netslsj.data.api.UserData
import cn.prirorel.netslsj.viewmodel.LoginViewModel

suspend fun LoginViewModel.loginWithDialog(phone: String) {
    showPageLoadingDialog()
    val result = requestApi { loginApiCall(phone) }
    if (result.isSuccess) {
        loginSuccess(result.getOrThrow() as UserData, false)
    }
    if (result.exceptionOrNull() != null) {
        hidePageLoadingDialog()
    }
}
