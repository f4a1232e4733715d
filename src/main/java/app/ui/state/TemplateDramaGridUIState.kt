package app.ui.state

import app.drama.ActionDispatcher

/**
 * moreClickAction may be null, and equality also compares the dispatcher when present.
 */
data class TemplateDramaGridUIState(
    val spanCount: Int,
    val outBgColor: Int,
    val innerBgColor: Int,
    val titleName: String,
    val titleColor: Int,
    val descContent: String,
    val descColor: Int,
    val dramaList: List<*>,
    val moreClickAction: ActionDispatcher?,
)
