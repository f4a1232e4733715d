package app.ui.state

/**
 * Equality and copy cover every field, including the untyped drama list's elements.
 */
data class TemplateChannelUIState(
    val outBgColor: Int,
    val innerBgColor: Int,
    val innerBgUrl: String,
    val titleName: String,
    val titleTxtColor: Int,
    val descContent: String,
    val descTxtColor: Int,
    val dramaList: List<*>
)
