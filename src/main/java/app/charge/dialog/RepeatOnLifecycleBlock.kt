package app.charge.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the retention dialog collects while it is started (RepeatOnLifecycleLambda): the retain
 * state, the loading flag, the order to pay and the page routes, each in its own child coroutine.
 */
class RepeatOnLifecycleBlock(private val host: ChargeRetainDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { RetainStateLambda(host) }
        scope.launch { PageLoadingLambda(host) }
        scope.launch { LaunchPayLambda(host) }
        scope.launch { ClickToPageLambda(host) }
    }
}
