package app.drama

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DramaEndClickCollector(
    private val fragment: RecommendFragment
) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: RecommendFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Each clickToPageAction emission is handed to a ChildNavEventCollector, with no
        // deduplication.
        fragment.viewModel.clickToPageAction.collect(ChildNavEventCollector(fragment))
    }
}
