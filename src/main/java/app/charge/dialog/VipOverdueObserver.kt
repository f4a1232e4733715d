package app.charge.dialog


/**
 * Suspends for as long as vipOverdueTime emits, handling each value as ActionCollector code 3 does.
 */
class VipOverdueObserver(private val dialog: ChargeVipSuccessDialog) {
    suspend fun observe() {
        dialog.viewModel.vipOverdueTime.collect { msg ->
            // As ActionCollector code 3: an empty message leaves the text unchanged.
            if (msg.isNotEmpty()) dialog.binding.setMessage(msg)
        }
    }
}
