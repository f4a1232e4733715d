/*
 * Describes one ranked drama row: album id, cover, rank text with its background and color, a
 * showRankNum flag, name, flag and description texts, and a click lambda.
 */
package app.ui.state


data class TemplateHotDramaItemUIState(
    @JvmField val albumId: Int,
    @JvmField val coverUrl: String,
    @JvmField val rankIndex: String,
    @JvmField val name: String,
    @JvmField val nameTxtColor: Int,
    @JvmField val showRankNum: Boolean,
    @JvmField val rankBgRes: Int,
    @JvmField val rankTxtColor: Int,
    @JvmField val flagTxt: String,
    @JvmField val descTxt: String,
    @JvmField val clickAction: () -> Any?,
)
