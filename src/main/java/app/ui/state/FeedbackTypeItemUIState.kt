package app.ui.state

/**
 * Equality compares id and content, so the same id with different text counts as different.
 */
data class FeedbackTypeItemUIState(
    val id: String,
    val content: String
)
