package app.ui.state

/**
 * pageLoadUIState is nullable here, unlike the other page states in this package.
 */
data class StorePageUIState(
    val vipEquityList: List<VipEquityUIState>,
    val contactList: List<StoreContactUIState>,
    val pageLoadUIState: PageLoadUIState?
)
