/*
 * Registers the device and logs in with the returned user data; on failure it waits 500 ms and
 * retries through doVisitorLogin.
 */
package app.ui

import cn.prirorel.netslsj.data.api.UserData
import cn.prirorel.netslsj.viewmodel.LoginViewModel
import kotlinx.coroutines.delay

suspend fun LoginViewModel.loginVisitorFallback() {
    val result = requestApi { RegisterDevice(this) }
    if (result.isSuccess) {
        loginSuccess(result.getOrThrow() as UserData, true)
    }
    if (result.exceptionOrNull() != null) {
        delay(500L)
        doVisitorLogin()
    }
}
