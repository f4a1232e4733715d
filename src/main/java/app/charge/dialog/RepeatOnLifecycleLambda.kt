/*
 * Runs RepeatOnLifecycleBlock whenever the host reaches STARTED and cancels it when the host falls
 * below STARTED.
 */
package app.charge.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun RepeatOnLifecycleLambda(host: ChargeRetainDialog) {
    host.repeatOnLifecycle(Lifecycle.State.STARTED, RepeatOnLifecycleBlock(host))
}
