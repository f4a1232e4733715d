/*
 * Collects VipPackageDialog's launchPayProcess flow into a PaymentFlowCollector in its order mode,
 * which starts payment for each valid order.
 */
package app.charge

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LaunchPayLambda(private val fragment: VipPackageDialog) : suspend (CoroutineScope) -> Unit {

    /** DialogSetupCoroutine starts it with a null continuation. */
    constructor(fragment: VipPackageDialog, continuation: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is unused; the no-argument invoke runs the collection directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend fun invoke() {
        fragment.model.launchPayProcess
            .collect(PaymentFlowCollector(fragment, 2))
    }

}
