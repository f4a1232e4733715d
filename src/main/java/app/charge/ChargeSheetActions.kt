package app.charge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.prirorel.netslsj.viewmodel.DramaChargeInfoViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

/**
 * The charge sheet's observers, while it is started: the loading overlay (DramaChargeCollector
 * mode 0), the load state (1), the packages and payments (2), the user's balance (3), the created
 * order to pay (4) and the page routes (ClickToPageLambda, PageActionCollector).
 */
suspend fun DramaChargeInfoViewModel.observeState(dialog: ChargePackageDialog) {
    dialog.repeatOnLifecycle(Lifecycle.State.STARTED) {
        coroutineScope {
            launch { pageLoadingDialogShow.collect(DramaChargeCollector(dialog, 0)) }
            launch { chargeInfoUIState.map { it.loadUIState }.collect(DramaChargeCollector(dialog, 1)) }
            launch { chargeUIState.collect(DramaChargeCollector(dialog, 2)) }
            launch { userInfoState.collect(DramaChargeCollector(dialog, 3)) }
            launch { launchPayProcess.collect(DramaChargeCollector(dialog, 4)) }
            launch { ClickToPageLambda(dialog).invoke() }
        }
    }
}

/** Selects the VIP package at [position] of the sheet. */
fun DramaChargeInfoViewModel.selectTag(position: Int) {
    chargeUIState.value.vipPackageList.getOrNull(position)?.let { selectVipPackage(it) }
}

/** Selects the gold-coin package at [position] of the sheet. */
fun DramaChargeInfoViewModel.selectPackage(position: Int) {
    chargeUIState.value.goldCoinPackageList.getOrNull(position)?.let { selectGoldCoinPackage(it) }
}

/** Selects the payment method at [position] of the sheet. */
fun DramaChargeInfoViewModel.selectBenefit(position: Int) {
    chargeUIState.value.paymentList.getOrNull(position)?.let { selectPayment(it) }
}

/** The sheet's buy buttons: orders the selected package. */
fun DramaChargeInfoViewModel.createOrder() {
    doCreateOrder()
}

/**
 * The sheet's callbacks under the names ChargeClickListener uses: onCharge runs the coins option
 * (as an empty sheet does, DramaChargeCollector), onResult reports the purchase result.
 */
val ChargePackageDialog.onCharge get() = coinsOption
val ChargePackageDialog.onResult get() = onPurchaseResult
