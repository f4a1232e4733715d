package app.ui.state

/**
 * clearHistoryEvent is nullable, so callers must check it before invoking.
 */
data class SearchDefaultUIState(
    val isEmpty: Boolean,
    val historyWords: List<SearchHistoryWordsUIState>,
    val clearHistoryEvent: (() -> Unit)?,

    val recommendWords: List<SearchRecommendWordsUIState>,
)
