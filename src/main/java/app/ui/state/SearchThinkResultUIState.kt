package app.ui.state

data class SearchThinkResultUIState(
    val curInputWords: String,
    val thinkList: List<SearchThinkItemUIState>
){
    /**
     * Starts with no input words and an empty suggestion list.
     */
    constructor() : this("", emptyList())
}
