/*
 * Fetches the feedback type list and moves _feedbackPageUIState from loading to success or error,
 * filling questionTypeList on success.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.ui.state.FeedbackTypeItemUIState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.data.api.FeedbackTypeItem
import cn.prirorel.netslsj.viewmodel.FeedbackViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun FeedbackViewModel.loadFeedbackTypes() {
    viewModelScope.launch {
        _feedbackPageUIState.update {
            it.copy(
                loadUIState = PageLoadUIState(isLoading = true),
            )
        }
        requestApi<List<FeedbackTypeItem>> {
            apiService.getFeedbackTypes()
        }.onSuccess { data ->
            _feedbackPageUIState.update {
                // Success is set even for an empty list, unlike the paged loader. Each numeric id
                // is turned into its string form for the UI item.
                it.copy(
                    loadUIState = PageLoadUIState(isSuccess = true),
                    questionTypeList = data.map { item ->
                        FeedbackTypeItemUIState(id = item.id.toString(), content = item.content)
                    }
                )
            }
        }.onFailure {
            // questionTypeList is left as it was, so types from an earlier successful load remain
            // visible next to the error state.
            _feedbackPageUIState.update {
                it.copy(
                    loadUIState = PageLoadUIState(isError = true),
                )
            }
        }
    }
}
