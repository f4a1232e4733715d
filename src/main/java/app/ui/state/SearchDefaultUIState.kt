/*
 * Default search screen state; clearHistoryEvent is nullable, so callers must check it before
 * invoking.
 */
package app.ui.state

data class SearchDefaultUIState(
    @JvmField val isEmpty: Boolean,
    @JvmField val historyWords: List<String>,
    @JvmField val clearHistoryEvent: (() -> Any?)?,

    @JvmField val recommendWords: List<SearchRecommendWordsUIState>,
)
