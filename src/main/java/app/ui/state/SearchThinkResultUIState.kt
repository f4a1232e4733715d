/*
 * Holds curInputWords with its thinkList; the no-argument constructor sets both to empty.
 */
package app.ui.state

data class SearchThinkResultUIState(
    @JvmField val curInputWords: String,
    @JvmField val thinkList: List<SearchThinkItemUIState>
){
    constructor() : this("", emptyList())
}
