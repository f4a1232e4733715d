/*
 * Collects recommendDramas from the fragment's view model and passes each emission to a
 * RecommendDramasListCollector.
 */
package app.drama

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DramaEndRecommendDramasCollector(
    private val fragment: RecommendFragment
) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: RecommendFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * Suspends until the flow completes or the launching coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.viewModel.recommendDramas.collect(
            RecommendDramasListCollector(fragment)
        )
    }
}
