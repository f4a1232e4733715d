/*
 * Describes a drama grid with spanCount columns, its colors, title and description, an untyped
 * drama list, and a more-click lambda that may be null.
 */
package app.ui.state


data class TemplateDramaGridUIState(
    @JvmField val spanCount: Int,
    @JvmField val outBgColor: Int,
    @JvmField val innerBgColor: Int,
    @JvmField val titleName: String,
    @JvmField val titleColor: Int,
    @JvmField val descContent: String,
    @JvmField val descColor: Int,
    @JvmField val dramaList: List<*>,
    @JvmField val moreClickAction: (() -> Any?)?,
)
