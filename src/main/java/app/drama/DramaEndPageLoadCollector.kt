/*
 * Collects recommendPageLoad from the fragment's view model and hands each value to an
 * ActionCollector built with 6 and the fragment.
 */
package app.drama

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.flow.ActionCollector

class DramaEndPageLoadCollector(
    private val fragment: RecommendFragment
) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: RecommendFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is unused; the call suspends until the flow completes or the launching
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.viewModel.recommendPageLoad.collect(ActionCollector(6, fragment))
    }
}
