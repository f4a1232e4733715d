/*
 * Backs the feedback page: page state with load status, type list, selected type and
 * chooser-dialog flag, plus a flow for the submit result. Loading types and submitting run through
 * the LoadFeedbackTypes and SubmitFeedback aliases in viewModelScope. submitFeedback checks its
 * input and the type selection first and sends nothing when either check fails.
 */
package cn.prirorel.netslsj.viewmodel

import android.os.Handler
import android.os.Looper
import api.ApiService
import app.component.AppContext
import app.ui.loadFeedbackTypes as LoadFeedbackTypes
import app.ui.submitFeedback as SubmitFeedback
import app.ui.state.FeedbackPageUIState
import app.ui.state.PageLoadUIState
import androidx.lifecycle.viewModelScope
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseViewModel
import com.umeng.commonsdk.a_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.state.FeedbackTypeItemUIState

class FeedbackViewModel(val apiService: ApiService) : BaseViewModel() {

    /**
     * Internal, so code in the same module can write it; the page reads feedbackPageUIState.
     */
    internal val _feedbackPageUIState = MutableStateFlow(
        FeedbackPageUIState(
            loadUIState = PageLoadUIState(),
            questionTypeList = emptyList(),
            selectType = null,
            shownChooseDialog = false
        )
    )

    val feedbackPageUIState = _feedbackPageUIState.asStateFlow()

    /**
     * Null until a submit result is written.
     */
    internal val _submitSuccess = MutableStateFlow<Boolean?>(null)
    val submitSuccess = _submitSuccess.asStateFlow()


    fun getQuestionType() {
        viewModelScope.launch {
            LoadFeedbackTypes()
        }
    }

    fun submitFeedback(content: String?, qq: String?) {
        // Both fields are required: null or "" for either one passes the tip message to a_2.l and
        // sends nothing; content "broken" with qq "" is rejected.
        if (content.isNullOrEmpty() || qq.isNullOrEmpty()) {
            a_2.l(
                AppContext.context(),
                AppContext.application().getString(R.string.txt_feedback_tips),
                Handler(Looper.getMainLooper())
            )
            return
        }

        //检测类型
        _feedbackPageUIState.value.apply {
            // A type is required only when the type list is non-empty; a selected type with a null
            // or empty id counts as none, and an empty list lets the submission through with no
            // type.
            if (questionTypeList.isNotEmpty() && selectType?.id.isNullOrEmpty()) {
                a_2.l(
                    AppContext.context(),
                    AppContext.application().getString(R.string.txt_feedback_tips),
                    Handler(Looper.getMainLooper())
                )
                return
            }
        }



        viewModelScope.launch {
            // Both values are non-null here, since isNullOrEmpty smart-casts them after the check
            // above.
            SubmitFeedback(content, qq)
        }
    }

    fun updateSelectType(typeItem: FeedbackTypeItemUIState) {
        _feedbackPageUIState.update { old ->
            old.copy(
                selectType = typeItem
            )
        }
    }

    /**
     * Toggles the dialog flag; hideChooseType forces it to false.
     */
    fun changeChooseShown() {
        _feedbackPageUIState.update { old ->
            old.copy(
                shownChooseDialog = !old.shownChooseDialog
            )
        }
    }

    fun hideChooseType() {
        _feedbackPageUIState.update { old ->
            old.copy(
                shownChooseDialog = false
            )
        }
    }


}
