/*
 * Rank section state: title, inner and outer background colors, title color and dramas.
 */
package app.ui.state

data class TemplateRankUIState(
    @JvmField val titleName: String,
    @JvmField val innerBgColor: Int,
    @JvmField val outBgColor: Int,
    @JvmField val titleTxtColor: Int,
    @JvmField val dramaList: List<Any>
)
