/*
 * One feedback question type, pairing an id string with its display text.
 */
package app.ui.state

data class FeedbackTypeItemUIState(
    @JvmField val id: String,
    @JvmField val content: String
)
