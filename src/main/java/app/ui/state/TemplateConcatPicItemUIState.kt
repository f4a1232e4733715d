/*
 * Holds one picture's ratio, image, jump target and click lambda.
 */
package app.ui.state


data class TemplateConcatPicItemUIState(
    @JvmField val ratio: String,
    @JvmField val imageUrl: String,
    @JvmField val jumpType: String,
    @JvmField val jumpValue: String,
    @JvmField val clickAction: () -> Any?,
)
