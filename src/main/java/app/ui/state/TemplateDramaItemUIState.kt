/*
 * Describes one drama tile: album id, cover, three corner icons given as URLs and names (lt, rt,
 * lb), a name with its color, rbTxtContent, untyped flags and a click lambda.
 */
package app.ui.state


data class TemplateDramaItemUIState(
    @JvmField val albumId: Int,
    @JvmField val coverUrl: String,
    @JvmField val ltIconUrl: String,
    @JvmField val rtIconUrl: String,
    @JvmField val lbIconUrl: String,
    @JvmField val ltIconName: String,
    @JvmField val rtIconName: String,
    @JvmField val lbIconName: String,
    @JvmField val name: String,
    @JvmField val nameTxtColor: Int,
    @JvmField val rbTxtContent: String,
    @JvmField val flags: List<*>,
    @JvmField val clickAction: () -> Any?,
)
