/*
 * Requests keyword suggestions for the typed text. On success it replaces the suggestion state
 * with that text and the suggestion names. A failure leaves the previous suggestions in place.
 */
package app.ui

import app.ui.state.SearchThinkItemUIState
import app.ui.state.SearchThinkResultUIState
import cn.prirorel.netslsj.viewmodel.SearchViewModel

internal suspend fun SearchThinkRequest(viewModel: SearchViewModel, newText: String) {
    val result = viewModel.requestApi { viewModel.apiService.searchKeyword(newText) }
    result.onSuccess { data ->
        do {
            // The whole state is replaced, so the earlier curInputWords and thinkList are dropped.
            val prevValue = viewModel._thinkResultUIState.value
        } while (!viewModel._thinkResultUIState.compareAndSet(
                prevValue,
                SearchThinkResultUIState(
                    curInputWords = newText,
                    thinkList = data.listData.map { SearchThinkItemUIState(it.name) }
                )
            )
        )
    }
}
