package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * Collects [source], forwarding each value to [target] through an
 * [ActionCollector] of kind 0.
 */
class LifecycleCollectBlock(
    val source: Flow<Any?>,
    val target: SearchPagingObserver
) {
    /**
     * This suspends until [source] completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        source.collect(ActionCollector(0, target))
    }
}
