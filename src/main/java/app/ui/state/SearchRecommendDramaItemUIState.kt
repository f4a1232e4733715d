package app.ui.state

/**
 * An item of the drama recommendations under the search results. Nothing fills the list yet, so
 * the item carries no fields.
 */
class SearchRecommendDramaItemUIState
