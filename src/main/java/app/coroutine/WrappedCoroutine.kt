/*
 * Drives a two-step continuation state machine. The first resumption rethrows any failure, then
 * calls block with receiver and itself as continuation. The second returns or rethrows the block's
 * eventual result, and any later resumption throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Same as [BlockCoroutine], but bound to an explicit coroutine [context].
 */
class WrappedCoroutine<T : Continuation<*>>(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<T, Continuation<Any?>, Any?>,
    val receiver: T,
) : ContinuationImpl(completion, context) {

    /**
     * 0 before the block runs, 1 while awaiting it, 2 when done.
     */
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (state) {
        0 -> {
            state = 1
            // A failed start propagates without ever running the block.
            result.getOrThrow()
            block.invoke(receiver, this)
        }
        1 -> {
            state = 2
            result.getOrThrow()
        }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
