package coroutines

import kotlin.coroutines.Continuation

object DispatchUtils {
    /** Resumes a (possibly intercepted) continuation with a value. */
    @JvmStatic
    fun <T> resumeCancellable(value: T, continuation: Continuation<T>) {
        continuation.resumeWith(Result.success(value))
    }
}
