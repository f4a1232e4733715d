/*
 * Performs a visitor login through deviceInitCall and saves the returned token and profile to
 * UserSession. It then posts false on the login status channel and hides the loading dialog. On
 * failure it retries via doVisitorLogin after 500 ms.
 */
package app.ui

import cn.prirorel.netslsj.data.api.UserData
import cn.prirorel.netslsj.viewmodel.SettingViewModel
import app.user.UserSession
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay

suspend fun SettingViewModel.settingLoginSave() {
    val result = requestApi { deviceInitCall() }
    if (result.isSuccess) {
        val data = result.getOrThrow() as UserData
        val token = data.token
        val nickname = data.nickname
        // A null or empty nickname falls back to the username, then to an empty string; for
        // example, nickname "" with username "guest" saves "guest".
        val nicknameValue = if (!nickname.isNullOrEmpty()) {
            nickname
        } else {
            data.username ?: ""
        }
        val channel = data.userIdStr ?: ""
        val userId = data.userId
        val userType = data.loginChannel
        UserSession.saveLoginInfo(
            token = token,
            nickname = nicknameValue,
            userId = userId,
            userSessionChannel = channel,
            userType = userType,
            timestamp = 0L,
        )
        LiveEventBus.get("login_status_changed", Boolean::class.javaObjectType).post(false)
        hidePageLoadingDialog()
    }
    if (result.exceptionOrNull() != null) {
        delay(500L)
        doVisitorLogin()
    }
}
