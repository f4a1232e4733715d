/*
 * Holds one message row's display text: its date and its content.
 */
package app.ui.state

data class MessageItemUIState(
    @JvmField val dateStr: String,
    @JvmField val msgContent: String
)
