/*
 * Loads one message tab into the message page state. It marks the page as loading and fetches the
 * tab's list. For the system tab it also fetches a second system list, then mergeListByTime
 * combines the lists. A failure anywhere in the fetching or merging is caught by runCatching. The
 * error flag is then set, and the previously shown messages stay in place.
 */
package app.ui

import app.ui.state.MessageItemUIState as MessageItemUiState
import app.ui.state.MessageListPageUIState as MessageListPageUiState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.viewmodel.MessageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.loadMessagePage(viewModel: MessageViewModel, messageType: String) {
    viewModel._messagePageUIState.update {
        it.copy(
            loadUIState = PageLoadUIState(isLoading = true)
        )
    }
    runCatching {
        // Each async is awaited right away, so the requests run in sequence, not in parallel.
        val listTask = async { app.ui.FetchMessageResultTask(viewModel, messageType).run() }
        val resultList = listTask.await().getOrThrow().listData
        // System messages are only merged in for the system tab
        val systemMsgIndexList = if (messageType == "system") {
            val systemListTask = async { app.ui.FetchMessageWrapperTask(viewModel).run() }
            systemListTask.await().getOrThrow().listData
        } else {
            null
        }
        // For tabs other than system, the second list passed is null.
        viewModel.mergeListByTime(resultList, systemMsgIndexList)
    }.onSuccess { mergedList ->
        viewModel._messagePageUIState.update {
            it.copy(
                loadUIState = PageLoadUIState(
                    isSuccess = mergedList.isNotEmpty(),
                    isEmpty = mergedList.isEmpty()
                ),
                messageList = mergedList.map { item ->
                    MessageItemUiState(
                        dateStr = item.msgDate,
                        msgContent = item.msgContent
                    )
                }
            )
        }
    }.onFailure {
        viewModel._messagePageUIState.update {
            // A fresh state is built here, so only the old message list carries over and every
            // other field takes its default.
            MessageListPageUiState(
                loadUIState = PageLoadUIState(
                    isError = true
                ),
                messageList = it.messageList
            )
        }
    }
}
