/*
 * Fetches default search words and merges them into the search default state through a retried
 * compareAndSet copy. On success the page is empty only when there are no history words and no
 * recommended words. On failure the history words alone decide it.
 */
package app.ui

import app.ui.state.SearchRecommendWordsUIState
import cn.prirorel.netslsj.viewmodel.SearchViewModel

internal suspend fun LoadSearchRecommend(viewModel: SearchViewModel) {
    val result = viewModel.requestApi {
        viewModel.apiService.searchDefaults()
    }
    // Words whose jumpType is 20 get a null click action, and the others call jumpDrama with that
    // word.
    result.onSuccess { defaultsData ->
        do {
            val prevValue = viewModel._searchDefaultUIState.value
        } while (!viewModel._searchDefaultUIState.compareAndSet(
                prevValue, prevValue.copy(
                    isEmpty = prevValue.historyWords.isEmpty() && defaultsData.listData.isEmpty(),
                    recommendWords = defaultsData.listData.map { words ->
                        SearchRecommendWordsUIState(
                            words.id ?: "",
                            words.words,
                            if (words.jumpType == 20) null else ({ viewModel.jumpDrama(words) })
                        )
                    }
                )
            )
        )
    }
    if (result.exceptionOrNull() != null) {
        do {
            val prevValue = viewModel._searchDefaultUIState.value
        } while (!viewModel._searchDefaultUIState.compareAndSet(
                prevValue, prevValue.copy(isEmpty = prevValue.historyWords.isEmpty())
            )
        )
    }
}
