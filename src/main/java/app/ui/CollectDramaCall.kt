/*
 * Toggles a drama's collect status on the server. On success it updates the local collect state
 * and fires the UPDATE_COLLECT click action. On failure it passes any non-empty error message to
 * a_2.l with a main-looper Handler.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import app.component.AppContext
import cn.prirorel.netslsj.viewmodel.BaseDramaViewModel
import com.umeng.commonsdk.a_2

suspend fun BaseDramaViewModel.collectDramaCall(dramaId: Int) {
    val result = requestApi { service.changeCollectStatus(dramaId) }
    if (result.isSuccess) {
        updateDramaCollectStatus(dramaId)
        doClickAction(ClickAction.UPDATE_COLLECT)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        val message = error.message
        if (message != null && message.isNotEmpty()) {
            a_2.l(
                AppContext.getContext(),
                message,
                Handler(Looper.getMainLooper()),
            )
        }
    }
}
