/*
 * Logs in by device on the splash screen; success saves the session and posts a login-status
 * event, while any failure waits 500 ms and then logs in as a visitor.
 */
package app.ui

import app.user.UserSession
import cn.prirorel.netslsj.viewmodel.SplashViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay

internal suspend fun SplashViewModel.AutoLoginJob() {
    requestApi({
        DeviceInitJob()
    }).mapCatching { it.requireData() }. onSuccess {
        UserSession.saveLoginInfo(
            it.token,
            if (!it.nickname.isNullOrEmpty()) it.nickname else it.username ?: "",
            it.userId,
            it.userIdStr ?: "",
            it.loginChannel,
            it.registerTime
        )
        LiveEventBus.get("login_status_changed", Boolean::class.java).post(
            false
        )
    }. onFailure {
        delay(500)
        doVisitorLogin()
    }
}
