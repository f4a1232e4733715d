/*
 * One slide entry; its clickAction takes no arguments and may return null.
 */
package app.ui.state


data class TemplateSlideDramaItemUIState(
    @JvmField val albumId: Int,
    @JvmField val coverUrl: String,
    @JvmField val name: String,
    @JvmField val nameTxtColor: Int,
    @JvmField val clickAction: () -> Any?
)
