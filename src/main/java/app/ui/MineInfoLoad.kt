/*
 * Requests user info for a keyword through requestApi. On success it calls onFinish; on failure it
 * passes a non-empty error message, with the application context and a main-looper Handler, to the
 * call below.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import app.component.AppContext
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel

class MineInfoLoad(
    private val viewModel: MineInfoViewModel,
    private val keyword: String,
    private val onFinish: () -> Unit
) {
    suspend operator fun invoke() {
        val result = viewModel.requestApi { viewModel.service.getUserInfo(keyword) }
        // onFinish runs only on success, so a caller waiting on it is never notified of a failed
        // request.
        if (result.isSuccess) {
            onFinish()
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            val msg = exception.message
            // A failure whose message is null or empty is dropped without any call.
            if (!msg.isNullOrEmpty()) {
                // Show the error message on the main thread
                com.umeng.commonsdk.a_2.l(AppContext.get(), msg, Handler(Looper.getMainLooper()))
            }
        }
    }
}
