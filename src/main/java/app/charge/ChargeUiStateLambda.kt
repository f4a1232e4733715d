/*
 * Feeds VipPackageDialog's payment adapter from the view model's charge state, running as one of
 * the dialog's observer coroutines.
 */
package app.charge

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ChargeUiStateLambda(private val fragment: VipPackageDialog) : suspend (CoroutineScope) -> Unit {

    /** DialogSetupCoroutine starts it with a null continuation. */
    constructor(fragment: VipPackageDialog, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend fun invoke() {
        // A null state maps to an empty list, and distinctUntilChanged skips equal lists, so two
        // equal emissions in a row cause only one submitList.
        fragment.model.chargeUIState
            .map { it?.paymentList.orEmpty() }
            .distinctUntilChanged()
            .collect(PaymentFlowCollector(fragment, 0))
    }
}
