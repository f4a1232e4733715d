/*
 * Describes one contact entry: its name, icon, url and an optional click dispatcher.
 */
package app.ui.state

import app.drama.ActionDispatcher

data class ContactUsItemUIState(
    @JvmField val name: String,
    @JvmField val iconUrl: String,
    @JvmField val url: String,
    @JvmField val clickAction: ActionDispatcher?,
)
