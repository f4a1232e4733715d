package app.ui.state

import app.ui.TemplateCallable

/**
 * jumpValue may be null even though jumpType is always present.
 */
data class TemplateBannerItemUIState(
    val imageRadius: Float,
    val imageUrl: String,
    val jumpType: String,
    val jumpValue: String?,

    val showPlayIcon: Boolean,

    val clickAction: TemplateCallable,
)
