package app.ui.state

/**
 * retentionInfo is untyped and nullable, so readers must cast it and handle null.
 */
data class DramaChargeInfoUIState(
  val loadUIState: PageLoadUIState,
  val retentionInfo: Any? = null
) {
  /** The sheet's VIP group, submit button and tip show once the charge info has loaded. */
  @JvmField val info: uistate.ChargeInfo = uistate.ChargeInfo(loadUIState.loaded)
}
