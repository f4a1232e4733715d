/*
 * Submits feedback text and a QQ contact, showing the page loading dialog while the request runs.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.viewmodel.FeedbackViewModel
import com.umeng.commonsdk.a_2
import kotlinx.coroutines.launch

fun FeedbackViewModel.submitFeedback(content: String, qq: String) {
    viewModelScope.launch {
        showPageLoadingDialog()
        requestApi {
            // The selected type id is read when the request runs and is null if no type was
            // picked.
            apiService.postFeedback(
                content,
                qq,
                _feedbackPageUIState.value.selectType?.id
            )
        }.onSuccess {
            hidePageLoadingDialog()
            _submitSuccess.value = true
        }.onFailure {
            // Both branches hide the dialog first. On failure, a non-empty error message is passed
            // to a_2.l with the app context and a main-looper Handler, and an empty or null
            // message is ignored.
            hidePageLoadingDialog()
            val message = it.message
            if (!message.isNullOrEmpty()) {
                val mainThreadHandler = Handler(Looper.getMainLooper())
                a_2.l(NadirApplication.context, message, mainThreadHandler)
            }
        }
    }
}
