package app.ui.state

/**
 * The drama list is untyped; equality compares its elements along with the colours.
 */
data class TemplateHotListUIState(
    val titleName: String,
    val bgColor: Int,
    val titleTxtColor: Int,
    val dramaList: List<*>)
