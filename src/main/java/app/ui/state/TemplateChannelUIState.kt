/*
 * Describes a channel block's colors, background image, title and description, along with its
 * untyped drama list.
 */
package app.ui.state

data class TemplateChannelUIState(
    @JvmField val outBgColor: Int,
    @JvmField val innerBgColor: Int,
    @JvmField val innerBgUrl: String,
    @JvmField val titleName: String,
    @JvmField val titleTxtColor: Int,
    @JvmField val descContent: String,
    @JvmField val descTxtColor: Int,
    @JvmField val dramaList: List<*>
)
