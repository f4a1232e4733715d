package app.charge

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ChargeUiStateLambda(private val fragment: VipPackageDialog) {

    suspend fun invoke() {
        // A null state maps to an empty list. Equal lists are not resubmitted.
        fragment.model.chargeUIState
            .map { it?.paymentList.orEmpty() }
            .distinctUntilChanged()
            .collect(PaymentFlowCollector(fragment, 0))
    }
}
