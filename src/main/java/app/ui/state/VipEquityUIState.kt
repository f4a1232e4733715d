/*
 * One VIP benefit entry: its icon URL and display name.
 */
package app.ui.state

data class VipEquityUIState(
    @JvmField val iconUrl: String,
    @JvmField val name: String

)
