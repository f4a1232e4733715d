/*
 * Slide section state with one background color, unlike the rank section's two.
 */
package app.ui.state

data class TemplateSlideUIState(
    @JvmField val titleName: String,
    @JvmField val bgColor: Int,
    @JvmField val titleTxtColor: Int,
    @JvmField val dramaList: List<Any>
)
