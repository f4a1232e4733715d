package app.charge.dialog

import app.flow.ActionCollector

/**
 * Suspends for as long as paySuccess emits, passing each value to ActionCollector with code 4.
 */
class PayResultObserver(private val dialog: CheckPayResultDialog) {
    suspend fun observe() {
        dialog.viewModel.paySuccess.collect(ActionCollector(4, dialog))
    }
}
