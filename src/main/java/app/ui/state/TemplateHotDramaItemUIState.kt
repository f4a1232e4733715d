package app.ui.state

import app.action.ClickHandler

/**
 * rankIndex is held as text, while showRankNum is a separate flag beside it.
 */
data class TemplateHotDramaItemUIState(
    val albumId: Int,
    val coverUrl: String,
    val rankIndex: String,
    val name: String,
    val nameTxtColor: Int,
    val showRankNum: Boolean,
    val rankBgRes: Int,
    val rankTxtColor: Int,
    val flagTxt: String,
    val descTxt: String,
    val clickAction: ClickHandler,
)
