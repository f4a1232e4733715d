package app.ui.state

import app.ui.TemplateDramaCallable

/**
 * Equality includes clickAction, so matching data alone may not make items equal.
 */
data class TemplateSlideDramaItemUIState(
    val albumId: Int,
    val coverUrl: String,
    val name: String,
    val nameTxtColor: Int,
    val clickAction: TemplateDramaCallable
)
