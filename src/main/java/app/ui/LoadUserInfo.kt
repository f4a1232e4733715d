/*
 * Fetches the current user's profile, keeps the raw UserData in userData and copies display fields
 * into _minePageUIState. Failures are only logged, so the previous state stays on screen.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.util.AppLogger
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.data.api.UserData
import cn.prirorel.netslsj.viewmodel.MineViewModel
import com.umeng.commonsdk.a_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun MineViewModel.loadUserInfo() {
    viewModelScope.launch {
        requestApi<UserData> {
            apiService.getUserInfo()
        }.onSuccess { data ->
            userData = data
            // Keep only the date part of the VIP expiry time
            val vipOverdueDate = try {
                // Keeps the text before the first space. A value with no space comes back
                // unchanged.
                data.vipOverdueTime.split(" ")[0]
            } catch (e: Exception) {
                data.vipOverdueTime
            }
            _minePageUIState.update {
                // Login channel 5 counts as not a real login. The name falls back to username,
                // then to an empty string, when nickname is null or empty. onCopyId captures this
                // response's userIdStr and passes it to a_2.l along with the app context and a
                // main-looper Handler.
                it.copy(
                    isRealLogin = data.loginChannel != 5,
                    userName = if (data.nickname.isNullOrEmpty()) data.username ?: "" else data.nickname,
                    userId = data.userIdStr ?: "",
                    userHeadUrl = data.headImgUrl,
                    isVip = data.isVip,
                    vipOverdueDate = vipOverdueDate,
                    loginTypeRes = getLoginTypeRes(data.loginChannel, data.userType),
                    userBlackLevel = data.userType,
                    goldCoinNum = data.score,
                    onCopyId = {
                        val mainThreadHandler = Handler(Looper.getMainLooper())
                        a_2.l(NadirApplication.context, data.userIdStr, mainThreadHandler)
                    }
                )
            }
        }.onFailure {
            AppLogger.error("mine user info get fail:${it.message}")
        }
    }
}
