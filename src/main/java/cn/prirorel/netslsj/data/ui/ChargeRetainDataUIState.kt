/*
 * Parcelable state for a charge retention prompt, bundling its texts, a VIP flag, payment options
 * and an optional package.
 */
package cn.prirorel.netslsj.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargeRetainDataUIState(
    val isOpen: Boolean,
    val title: String,
    val desc: String,
    val isShowVip: Boolean,
    val paymentList: List<PaymentUIState>,
    val packageUIState: ChargeRetentionPackageUIState?,
) : Parcelable {
    val selectedPackage: ChargeRetentionPackageUIState? get() = packageUIState
    /**
     * Takes the first payment flagged selected, or null when none is selected or the list is
     * empty.
     */
    val selectedPayment: PaymentUIState? get() = paymentList.firstOrNull { it.selected }
}
