package cn.prirorel.netslsj.viewmodel

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.ui.state.ChargePackageUIState
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.data.ui.VipPackageUIState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The single-package sheets of a retention offer (VipPackageDialog, GoldCoinPackageDialog): one
 * package, a choice of payments, and the order as the charge pages make it (createOrder with the
 * selected package and payment).
 */
class RetentionDialogViewModel(apiService: ApiService) : BaseChargeInfoViewModel(apiService) {

    /** The payment methods offered with the package (the payments of [chargeUIState]). */
    val packageUIState: StateFlow<List<PaymentUIState>> =
        chargeUIState.map { it.paymentList }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * With payments: shows the package with them (the selected one, else the first, chosen).
     * Without (the charge button): orders the package with the selected payment.
     */
    fun setupChargeVipData(chargePackage: Parcelable, payments: List<PaymentUIState>) {
        if (payments.isEmpty()) {
            doCreateOrder()
            return
        }
        val selected = payments.indexOfFirst { it.selected }.coerceAtLeast(0)
        updateChargeInfo(
            ChargePackageUIState(
                vipPackageList = listOfNotNull((chargePackage as? VipPackageUIState)?.withSelected(true)),
                goldCoinPackageList = listOfNotNull((chargePackage as? GoldCoinPackageUIState)?.withSelected(true)),
                paymentList = payments.mapIndexed { i, payment -> payment.withSelected(i == selected) }
            )
        )
    }

    /** Forgets the order of an earlier payment choice. */
    fun clearPurchaseInfo() {
        payProcessDone()
    }

    /** Makes [payment] the one the order is paid with. */
    fun setChargeIntroduce(payment: PaymentUIState) {
        selectPayment(payment)
    }
}
