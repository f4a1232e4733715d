/*
 * Logs in with the phone number and code through the view model's service, showing the page
 * loading dialog while requestApi runs. On success the result goes to loginSuccess as a
 * non-shortcut login before the dialog is hidden.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import app.component.AppContext
import app.util.AppLogger
import cn.prirorel.netslsj.viewmodel.LoginViewModel
import com.umeng.commonsdk.a_2

suspend fun DoPhoneLogin(viewModel: LoginViewModel, phone: String, code: String) {
    viewModel.showPageLoadingDialog()
    val result = viewModel.requestApi {
        viewModel.service.phoneLogin(phone, code)
    }
    result.onSuccess {
        viewModel.loginSuccess(it, isShortcut = false)
        viewModel.hidePageLoadingDialog()
    }
    result.exceptionOrNull()?.let {
        viewModel.hidePageLoadingDialog()
        AppLogger.log("doPhoneLogin:   ${it.message}")
        // On failure a non-empty message is also passed to a_2.l, with a main-looper handler; an
        // error without a message is only logged.
        if (!it.message.isNullOrEmpty())
            AppContext.get().let { it1 ->
                a_2.l(
                    it1, it.message!!, Handler(Looper.getMainLooper())
                )
            }
    }
}
