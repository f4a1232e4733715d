/*
 * Feeds each successful charge-info list into the dialog's adapter, so non-success messages and
 * null payloads never reach it.
 */
package app.charge

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

internal suspend fun ChargePackageDialog.chargeInfoCollector() {
    viewModel.chargeInfoUIState
        .filter {
            it is MaybeMessage.SuccessMessage
        }
        .mapNotNull {
            it.getOrNull()
        }
        .collect {
            // An empty list still replaces the adapter's contents but skips the scroll.
            if (it.isNotEmpty()) {
                viewBind.rv.scrollToPosition(0)
            }
            adapter.submitList(it)
        }
}
