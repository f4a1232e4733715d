/*
 * Feeds non-null retain states to ChargeEventCollector type 0, skipping a state equal to the
 * previous one so the list is not resubmitted.
 */
package app.charge.dialog

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

suspend fun RetainStateLambda(host: ChargeRetainDialog) {
    host.viewModel.retainUIState
        .filterNotNull()
        .distinctUntilChanged()
        .collect(ChargeEventCollector(host, 0))
}
