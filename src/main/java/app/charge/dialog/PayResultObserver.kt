package app.charge.dialog


/**
 * Suspends for as long as paySuccess emits, handling each value as ActionCollector code 4 does.
 */
class PayResultObserver(private val dialog: CheckPayResultDialog) {
    suspend fun observe() {
        dialog.viewModel.getPaySuccess().collect { value ->
            // As ActionCollector code 4: a null value waits; exactly one handler runs, then the
            // dialog closes.
            value ?: return@collect
            if (value) dialog.paySuccessHandler?.invoke() else dialog.payFailHandler?.invoke()
            dialog.dismissDialog()
        }
    }
}
