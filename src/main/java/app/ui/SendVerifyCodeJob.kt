/*
 * Sends an SMS verification code to the phone held in the current login state while a loading
 * dialog is shown, and hides the dialog on either outcome.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import app.component.AppContext
import cn.prirorel.netslsj.viewmodel.LoginViewModel
import ui.LoginAction as LoginClickAction
import com.umeng.commonsdk.a_2

internal suspend fun LoginViewModel.SendVerifyCodeJob(startCountDown: Boolean) {
    showPageLoadingDialog()
    requestBaseResponse {
        service.sendVerifyCode(loginSendSmsUIState.value.phoneState.phone)
    }. onSuccess {
        hidePageLoadingDialog()
        a_2.l(
            AppContext.context(),
            AppContext.application().getString(2131952062),
            Handler(Looper.getMainLooper())
        )
        // On success the flag chooses between starting the countdown and moving on to code input.
        if (startCountDown) {
            doClickAction(LoginClickAction.START_COUNT_DOWN_HANDLER)
        } else {
            doClickAction(LoginClickAction.TO_INPUT_VERIFIER_CODE)
        }
    }. onFailure {
        hidePageLoadingDialog()
    }
}
