/*
 * Requests mine info for a tab through requestApi and runs the callback only on success. On
 * failure with a non-empty message, the message is passed to a_2.l together with the app context
 * and a main-looper Handler.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.component.AppContext
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel
import com.umeng.commonsdk.a_2

suspend fun requestWithErrorToast(
    viewModel: MineInfoViewModel,
    tabTabPage: String,
    requestHttpCallback: () -> Unit
) {
    viewModel.requestApi { fetchMineInfo(viewModel, tabTabPage) }.apply {
        if (isSuccess) {
            requestHttpCallback()
        }
        (if (isFailure)
            exceptionOrNull()!!.message.takeIf { !it.isNullOrEmpty() }
        else
            null)?.let {
            val context: Context = AppContext.context
            a_2.l(context, it, Handler(Looper.getMainLooper()))
            it
        }
    }
}
