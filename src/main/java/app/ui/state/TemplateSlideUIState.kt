package app.ui.state

/**
 * Unlike the rank section, a single bgColor serves the whole block.
 */
data class TemplateSlideUIState(
    val titleName: String,
    val bgColor: Int,
    val titleTxtColor: Int,
    val dramaList: List<Any>
)
