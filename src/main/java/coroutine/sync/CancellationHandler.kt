package coroutine.sync

import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.sync.MutexImpl

// Cancellation callbacks: releases the mutex for a resumed waiter, or drops a block posted to a handler.
class CancellationHandler(
    private val node: Any,
    private val arity: Int,
    private val sem: Any,
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // Arity picks the target: 0 and 1 expect node to be a MutexImpl, and any other value
        // expects a HandlerContext with sem as a Runnable.
        when (arity) {
            0 -> (node as MutexImpl).unlock(null)
            1 -> {
                val mutex = node as MutexImpl
                mutex.owner.value = null
                mutex.unlock(null)
            }
            else -> (node as HandlerContext).handler.removeCallbacks(sem as Runnable)
        }
    }
}
