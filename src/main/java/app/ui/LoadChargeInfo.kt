/*
 * Loads the store's VIP packages, gold-coin packages and payment methods and turns them into store
 * page UI state. It first marks the page as loading and then makes two requests one after the
 * other through requestApi. Only if both succeed does it set success or empty and pass a
 * ChargePackageUIState to updateChargeInfo. If either request fails, the page is flagged as an
 * error.
 */
package app.ui

import app.ui.state.ChargePackageUIState
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.data.ui.VipPackageUIState
import cn.prirorel.netslsj.viewmodel.StoreViewModel
import kotlinx.coroutines.flow.update

suspend fun loadChargeInfo(model: StoreViewModel) {
    model._storePageUIState.update {
        it.copy(pageLoadUIState = PageLoadUIState(isLoading = true))
    }
    // The second request starts only after this one returns, so the two run one after the other.
    val vipResult = model.requestApi { model.apiService.getStoreItems() }
    val chargeResult = model.requestApi { model.apiService.getStoreData() }
    if (vipResult.isSuccess && chargeResult.isSuccess) {
        val vipList = vipResult.getOrNull()
        val chargeData = chargeResult.getOrNull()
        val payList = chargeData?.paymentList
        val goldList = chargeData?.goldCoinPackageList
        // Empty when there is nothing to buy or no way to pay
        val isEmpty = (vipList.isNullOrEmpty() && goldList.isNullOrEmpty()) || payList.isNullOrEmpty()
        model._storePageUIState.update {
            // This is set before the lists are built. For example, no VIP packages, two gold
            // packages and one payment method is not empty, but any case with zero payment methods
            // is. updateChargeInfo still runs when the page is empty.
            it.copy(pageLoadUIState = PageLoadUIState(isSuccess = !isEmpty, isEmpty = isEmpty))
        }
        // The first VIP package starts out selected.
        val vipPkgList = vipList?.mapIndexed { vipIndex, result ->
            VipPackageUIState(
                id = result.id,
                priceText = result.price,
                priceOldText = if (!result.dashPrice.isNullOrEmpty()) "¥" + result.dashPrice else "",
                name = result.name,
                desc = result.desc ?: "",
                tagBgUrl = result.tagBgUrl,
                tagTxt = result.tagText,
                timeNum = result.unit,
                unit = result.unit,
                selected = vipIndex == 0
            )
        } ?: emptyList()
        val goldPkgList = goldList?.mapIndexed { index, result ->
            val goldCoinCount = result.goldCoinCount?.toIntOrNull() ?: 0
            val giveCoinCount = result.giveGoldCoinCount?.toIntOrNull() ?: 0
            GoldCoinPackageUIState(
                id = result.id,
                name = result.name ?: "",
                priceText = result.price,
                goldCoinNum = "${goldCoinCount + giveCoinCount}",
                giveGoldCoinNum = result.giveGoldCoinCount,
                desc = result.desc,
                tagBgUrl = result.tagBgUrl,
                tagTxt = result.tagText,
                selected = vipList.isNullOrEmpty() && index == 0
            )
        } ?: emptyList()
        // The first payment method starts out selected.
        val payUIList = payList?.mapIndexed { payIndex, result ->
            PaymentUIState(
                id = result.id,
                name = result.name,
                iconUrl = result.iconUrl,
                selected = payIndex == 0
            )
        } ?: emptyList()
        // A missing rule or tips text becomes an empty string.
        model.updateChargeInfo(
            ChargePackageUIState(
                vipPkgList,
                goldPkgList,
                payUIList,
                chargeData?.rule ?: "",
                chargeData?.tips ?: ""
            )
        )
    } else {
        model._storePageUIState.update {
            it.copy(pageLoadUIState = PageLoadUIState(isError = true))
        }
    }
}
