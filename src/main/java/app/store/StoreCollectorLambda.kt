package app.store

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A store collector as the decompiled launchers start it (StoreObserveAllCoroutine,
 * StoreObserveCoroutine): a block launched in a scope whose body is [collect].
 */
abstract class StoreCollectorLambda : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    abstract suspend fun collect()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { collect() }).startCoroutineUninterceptedOrReturn(continuation)
}
