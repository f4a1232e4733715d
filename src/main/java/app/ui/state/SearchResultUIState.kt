/*
 * Search result state that combines load status, matching dramas and recommended dramas.
 */
package app.ui.state

data class SearchResultUIState(
    @JvmField val resultLoadUIState: PageLoadUIState,
    @JvmField val dramaList: List<SearchDramaItemUIState>,
    @JvmField val recommendDramas: List<SearchRecommendDramaItemUIState>
)
