package app.charge.dialog

import app.flow.ActionCollector

/**
 * Suspends for as long as vipOverdueTime emits, passing each value to ActionCollector with code 3.
 */
class VipOverdueObserver(private val dialog: ChargeVipSuccessDialog) {
    suspend fun observe() {
        dialog.viewModel.vipOverdueTime.collect(ActionCollector(3, dialog))
    }
}
