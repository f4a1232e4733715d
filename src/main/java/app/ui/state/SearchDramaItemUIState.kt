package app.ui.state

import app.drama.ActionDispatcher

/**
 * Every item requires a clickAction, and all icon fields are non-null Strings.
 */
data class SearchDramaItemUIState(
    val dramaId: Int,

    val imgUrl: String,
    val leftTopIcon: String,
    val rightTopIcon: String,
    val leftBottomIcon: String,

    val name: String,
    val rightBottomText: String,

    val clickAction: ActionDispatcher
)
