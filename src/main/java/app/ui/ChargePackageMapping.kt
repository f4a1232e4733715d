package app.ui

import app.ui.state.ChargePackageUIState
import cn.prirorel.netslsj.data.api.DramaChargeInfoData
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.data.ui.VipPackageUIState

/**
 * The store's packages and payments, as DramaChargeInfoLoader builds them for the charge sheet:
 * mealType 2 is VIP, 1 gold coins; the first VIP package (else the first gold one) and the first
 * payment start selected.
 */
fun DramaChargeInfoData.toChargePackageUIState(): ChargePackageUIState {
    val vipList = packageList.filter { it.packageType == 2 }
    val goldList = packageList.filter { it.packageType == 1 }
    return ChargePackageUIState(
        vipPackageList = vipList.mapIndexed { i, vip ->
            VipPackageUIState(
                vip.id, vip.price, if (vip.dashPrice.isNullOrEmpty()) "" else "¥${vip.dashPrice}",
                vip.name ?: "", vip.vipDesc ?: "", vip.tagBgUrl, vip.tagText, vip.unit, vip.unit, i == 0
            )
        },
        goldCoinPackageList = goldList.mapIndexed { i, gold ->
            GoldCoinPackageUIState(
                gold.id, gold.name ?: "", gold.price, gold.goldCoinCount, gold.giveGoldCoinCount,
                gold.coinDesc, gold.tagBgUrl, gold.tagText, vipList.isEmpty() && i == 0
            )
        },
        paymentList = paymentList.mapIndexed { i, pay -> PaymentUIState(pay.id, pay.name, pay.iconUrl, i == 0) }
    )
}
