/*
 * Holds the words string of one entry in SearchThinkResultUIState.thinkList.
 */
package app.ui.state

data class SearchThinkItemUIState(
    @JvmField val words: String,
)
