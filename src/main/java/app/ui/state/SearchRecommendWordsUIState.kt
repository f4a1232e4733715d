package app.ui.state

import app.drama.ActionDispatcher

/**
 * clickEvent may be null here, unlike the required actions on drama items.
 */
data class SearchRecommendWordsUIState(
    val id: String,
    val keywords: String,
    val clickEvent: ActionDispatcher?
)
