/*
 * Store page state; pageLoadUIState is nullable here, unlike the other page states.
 */
package app.ui.state

data class StorePageUIState(
    @JvmField val vipEquityList: List<VipEquityUIState>,
    @JvmField val contactList: List<StoreContactUIState>,
    @JvmField val pageLoadUIState: PageLoadUIState?
)
