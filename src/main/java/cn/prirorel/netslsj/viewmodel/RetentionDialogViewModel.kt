package cn.prirorel.netslsj.viewmodel

import android.os.Parcelable
import api.ApiService
import app.ui.state.ChargePackageUIState
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.data.ui.VipPackageUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The single-package sheets of a retention offer (VipPackageDialog, GoldCoinPackageDialog): one
 * package, a choice of payments, and the order as the charge pages make it.
 */
class RetentionDialogViewModel(apiService: ApiService) : BaseChargeInfoViewModel(apiService) {

    /** The payment methods offered with the package. */
    private val _packageUIState = MutableStateFlow<List<PaymentUIState>>(emptyList())
    val packageUIState: StateFlow<List<PaymentUIState>> = _packageUIState.asStateFlow()

    /**
     * With payments: shows them, the first one selected. Without (the charge button): orders
     * [chargePackage] with the selected payment.
     */
    fun setupChargeVipData(chargePackage: Parcelable, payments: List<PaymentUIState>) {
        if (payments.isNotEmpty()) {
            _packageUIState.value = payments.mapIndexed { i, payment -> payment.withSelected(i == 0) }
            return
        }
        val payment = _packageUIState.value.firstOrNull { it.selected } ?: return
        updateChargeInfo(
            ChargePackageUIState(
                vipPackageList = listOfNotNull((chargePackage as? VipPackageUIState)?.withSelected(true)),
                goldCoinPackageList = listOfNotNull((chargePackage as? GoldCoinPackageUIState)?.withSelected(true)),
                paymentList = listOf(payment)
            )
        )
        doCreateOrder()
    }

    /** Forgets the package and payment of an earlier order. */
    fun clearPurchaseInfo() {
        updateChargeInfo(ChargePackageUIState())
    }

    /** Selects [payment]. */
    fun setChargeIntroduce(payment: PaymentUIState) {
        _packageUIState.update { list -> list.map { it.withSelected(it.id == payment.id) } }
    }
}
