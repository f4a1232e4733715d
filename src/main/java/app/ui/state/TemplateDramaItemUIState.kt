package app.ui.state

import app.action.ClickHandler

/**
 * Icon URLs and names come in matching lt, rt and lb pairs; flags is untyped.
 */
data class TemplateDramaItemUIState(
    val albumId: Int,
    val coverUrl: String,
    val ltIconUrl: String,
    val rtIconUrl: String,
    val lbIconUrl: String,
    val ltIconName: String,
    val rtIconName: String,
    val lbIconName: String,
    val name: String,
    val nameTxtColor: Int,
    val rbTxtContent: String,
    val flags: List<*>,
    val clickAction: ClickHandler,
)
