package app.ui.state

import app.support.EmptyListHolder

/**
 * Every field has a default, so an instance can be built without arguments.
 */
data class ChargePackageUIState(
    val vipPackageList: List<*> = EmptyListHolder,
    val goldCoinPackageList: List<*> = EmptyListHolder,
    val paymentList: List<*> = EmptyListHolder,
    val vipRule: String = "",
    val chargeRule: String = "",
)
