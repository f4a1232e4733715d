package uistate

/**
 * The charge sheet's content state (DramaChargeInfoUIState.info): enabled, once the charge info
 * has loaded, shows the VIP group, the submit button and the tip.
 */
class ChargeInfo(@JvmField val enabled: Boolean)
