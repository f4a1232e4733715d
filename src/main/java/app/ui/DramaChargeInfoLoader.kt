/*
 * Loads the drama charge page data through the view model's requestApi and turns it into UI state
 * in two steps: first the page load status in _chargeInfoUIState, then the package and payment
 * lists passed to updateChargeInfo. The one response is split by packageType into VIP and gold
 * coin packages, and each list is mapped to its UI type with a default selection. load must run in
 * a coroutine, and it writes a loading state before the request so the page can show progress
 * while it waits.
 */
package app.ui

import app.ui.state.ChargePackageUIState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.data.api.DramaChargePackageItem
import cn.prirorel.netslsj.data.api.PaymentInfo
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.data.ui.VipPackageUIState
import cn.prirorel.netslsj.viewmodel.DramaChargeInfoViewModel
import kotlinx.coroutines.flow.update

class DramaChargeInfoLoader(
    private val viewModel: DramaChargeInfoViewModel
) {
    suspend fun load() {
        viewModel._chargeInfoUIState.update {
            it.copy(loadUIState = PageLoadUIState(loading = true))
        }
        val response = viewModel.requestApi(DramaChargeInfoRequest(viewModel)::invoke)
        val data = response.getOrNull()
        // A failed request ends here with the empty state, and updateChargeInfo is not called at
        // all.
        if (response.isFailure) {
            viewModel._chargeInfoUIState.update {
                it.copy(loadUIState = PageLoadUIState(empty = true))
            }
            return
        }
        val paymentList: List<PaymentInfo>? = data?.paymentList
        val vipList: List<DramaChargePackageItem>? = data?.packageList?.filter {
            it.packageType == viewModel.vipPackageType
        }
        val goldList: List<DramaChargePackageItem>? = data?.packageList?.filter {
            it.packageType == viewModel.goldCoinPackageType
        }
        // netError is true unless there is at least one VIP or gold package and at least one
        // payment method. For example, two gold packages and no payments give netError true and
        // success false. A successful response whose data is null also reaches this line and
        // counts as netError.
        val netError = !((vipList?.isNotEmpty() == true || goldList?.isNotEmpty() == true) &&
            paymentList?.isNotEmpty() == true)
        viewModel._chargeInfoUIState.update {
            it.copy(
                loadUIState = PageLoadUIState(success = netError.not(), netError = netError)
            )
        }
        // The lists are still built and pushed below even when netError is true, and a null source
        // list becomes an empty list.
        val vipPackageList = vipList?.mapIndexed { i, vip ->
            val id = vip.id
            val price = vip.price
            val name = vip.name ?: ""
            val desc = vip.vipDesc ?: ""
            val tagText = vip.tagText
            val tagBgUrl = vip.tagBgUrl
            // The first VIP package starts selected.
            val selected = i == 0
            // A null or empty dashPrice gives no old price; any other value gets a ¥ prefix, so
            // "30" becomes "¥30".
            val priceOld = if (vip.dashPrice.isNullOrEmpty()) {
                ""
            } else {
                "¥${vip.dashPrice}"
            }
            val unit = vip.unit
            VipPackageUIState(
                id = id,
                priceText = price,
                priceOldText = priceOld,
                name = name,
                desc = desc,
                tagBgUrl = tagBgUrl,
                tagTxt = tagText,
                timeNum = unit,
                unit = unit,
                selected = selected
            )
        } ?: emptyList()
        val goldCoinPackageList = goldList?.mapIndexed { i, goldItem ->
            val id = goldItem.id
            val name = goldItem.name ?: ""
            val price = goldItem.price
            val goldCoinCount = goldItem.goldCoinCount
            val giveCoinCount = goldItem.giveGoldCoinCount
            // A gold package is preselected only when there are no VIP packages, so at most one
            // package across both lists starts selected.
            val selected = vipList.isNullOrEmpty() && i == 0
            val tagText = goldItem.tagText
            val tagBgUrl = goldItem.tagBgUrl
            val coinDesc = goldItem.coinDesc
            GoldCoinPackageUIState(
                id = id,
                name = name,
                priceText = price,
                // Shown as base plus bonus, as the Store's packages are; a non-numeric count is 0.
                goldCoinNum = "${(goldCoinCount.toIntOrNull() ?: 0) + (giveCoinCount.toIntOrNull() ?: 0)}",
                giveGoldCoinNum = giveCoinCount,
                desc = coinDesc,
                tagBgUrl = tagBgUrl,
                tagTxt = tagText,
                selected = selected
            )
        } ?: emptyList()
        val paymentUIList: List<PaymentUIState> = paymentList?.mapIndexed { i, payItem ->
            val id = payItem.id
            val iconUrl = payItem.iconUrl
            // The first payment method starts selected, whatever package is chosen.
            val selected = i == 0
            val name = payItem.name
            PaymentUIState(
                id = id,
                name = name,
                iconUrl = iconUrl,
                selected = selected
            )
        } ?: emptyList()
        viewModel.updateChargeInfo(
            ChargePackageUIState(
                vipPackageList = vipPackageList,
                goldCoinPackageList = goldCoinPackageList,
                paymentList = paymentUIList
            )
        )
    }
}
