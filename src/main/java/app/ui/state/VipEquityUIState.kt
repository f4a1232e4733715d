package app.ui.state

/**
 * Equality compares both the icon link and the name.
 */
data class VipEquityUIState(
    val iconUrl: String,
    val name: String

)
