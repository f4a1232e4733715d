package app.ui.state

import app.ui.TemplateCallable

/**
 * Equality also compares clickAction, so two items differing only in callable differ.
 */
data class TemplateConcatPicItemUIState(
    val ratio: String,
    val imageUrl: String,
    val jumpType: String,
    val jumpValue: String,
    val clickAction: TemplateCallable,
)
