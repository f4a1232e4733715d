package app.ui.state

/**
 * dramaList holds Any, so item types are not checked here.
 */
data class TemplateRankUIState(
    val titleName: String,
    val innerBgColor: Int,
    val outBgColor: Int,
    val titleTxtColor: Int,
    val dramaList: List<Any>
)
