@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that runs [block] with [receiver] on its first resumption and
 * hands back the block's result on the second one.
 */
class BlockCoroutine<T : Continuation<*>>(
    completion: Continuation<Any?>,
    val receiver: T,
    val block: Function2<T, Continuation<Any?>, Any?>,
) : RestrictedContinuationImpl(completion) {

    var state: Int = 0

    /**
     * Each resumption advances state before doing anything else, so a third resumption throws. A
     * failed result is rethrown, and block never runs.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (state) {
        0 -> {
            state = 1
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
