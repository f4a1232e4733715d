package app.ui.state

import app.drama.ActionDispatcher

/**
 * clickAction is nullable, while url and iconUrl are plain strings with no check.
 */
data class ContactUsItemUIState(
    val name: String,
    val iconUrl: String,
    val url: String,
    val clickAction: ActionDispatcher?,
)
