/*
 * One recommended keyword with an optional, nullable click handler.
 */
package app.ui.state


data class SearchRecommendWordsUIState(
    @JvmField val id: String,
    @JvmField val keywords: String,
    @JvmField val clickEvent: (() -> Any?)?
)
