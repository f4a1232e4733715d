/*
 * Holds the lists and rule texts that a charge screen shows. Every constructor value has a
 * default, so callers may pass only the parts they have.
 */
package app.ui.state

import app.support.EmptyListHolder
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.data.ui.VipPackageUIState

data class ChargePackageUIState(
    @JvmField val vipPackageList: List<VipPackageUIState> = EmptyListHolder,
    @JvmField val goldCoinPackageList: List<GoldCoinPackageUIState> = EmptyListHolder,
    @JvmField val paymentList: List<PaymentUIState> = EmptyListHolder,
    @JvmField val vipRule: String = "",
    @JvmField val chargeRule: String = "",
) {
    /** The coin rows and the VIP rows, under the names the charge sheet's binding reads. */
    @JvmField
    val primaryItems: List<GoldCoinPackageUIState> = goldCoinPackageList

    /**
     * Declared in the class body, so it is left out of equals, hashCode and toString, and copy()
     * rebuilds it from the new list.
     */
    @JvmField
    val secondaryItems: List<VipPackageUIState> = vipPackageList
}
