/*
 * Ties collection of a flow into a SearchPagingObserver to the owner's lifecycle.
 */
package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into [target] while [owner] is at least STARTED.
 */
class LifecycleLaunchBlock(
    val owner: LifecycleOwner,
    val flow: Flow<Any?>,
    val target: SearchPagingObserver
) {
    suspend operator fun invoke() {
        // Collection is cancelled when the owner drops below STARTED and relaunched when it
        // returns. The call resumes only once the lifecycle is destroyed.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each restart builds a new block, and with it a new kind 0 collector.
            LifecycleCollectBlock(flow, target).invoke()
        }
    }
}
