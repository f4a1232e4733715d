/*
 * Drives VipPackageDialog's loading overlay: each pageLoadingDialogShow value goes to
 * PaymentFlowCollector mode 1, which shows it on true and hides it on false.
 */
package app.charge

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PageLoadingLambda(private val fragment: VipPackageDialog) : suspend (CoroutineScope) -> Unit {

    /** DialogSetupCoroutine starts it with a null continuation. */
    constructor(fragment: VipPackageDialog, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend fun invoke() {
        // Suspends until the flow ends or the dialog's scope is cancelled.
        fragment.model.pageLoadingDialogShow
            .collect(PaymentFlowCollector(fragment, 1))
    }

}
