package app.ui.state

/**
 * retentionInfo is untyped and nullable, so readers must cast it and handle null.
 */
data class DramaChargeInfoUIState(
  val loadUIState: PageLoadUIState,
  val retentionInfo: Any? = null,
  @JvmField val info: uistate.ChargeInfo? = null
)
