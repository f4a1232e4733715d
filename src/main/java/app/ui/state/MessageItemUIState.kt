package app.ui.state

/**
 * Both fields are text ready to show; nothing is parsed here.
 */
data class MessageItemUIState(
    val dateStr: String,
    val msgContent: String
)
