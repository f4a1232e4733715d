/*
 * Banner item state; jumpValue is nullable, while jumpType is always a non-null string.
 */
package app.ui.state


data class TemplateBannerItemUIState(
    @JvmField val imageRadius: Float,
    @JvmField val imageUrl: String,
    @JvmField val jumpType: String,
    @JvmField val jumpValue: String?,

    @JvmField val showPlayIcon: Boolean,

    @JvmField val clickAction: () -> Any?,
)
