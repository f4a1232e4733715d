package app.ui.state

/**
 * Search results and recommendations are separate lists sharing one load state.
 */
data class SearchResultUIState(
    val resultLoadUIState: PageLoadUIState,
    val dramaList: List<SearchDramaItemUIState>,
    val recommendDramas: List<SearchRecommendDramaItemUIState>
)
