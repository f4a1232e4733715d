/*
 * Keeps the title in step with endRecommendUIState. It maps the state through MessageStateMapper
 * with 6 and sends each result to DramaEndRecommendCollector with type 1, which rewrites the title
 * and may navigate.
 */
package app.drama

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class DramaEndTitleCollector(
    private val fragment: DramaEndRecommendFragment
) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: DramaEndRecommendFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // A repeated equal count is skipped, so a count of 0 triggers the jump to the first
        // recommendation once for each change to 0.
        val stateFlow = MessageStateMapper(fragment.viewModel.endRecommendUIState, 6).distinctUntilChanged()

        stateFlow.collect(
            DramaEndRecommendCollector(fragment, 1)
        )
    }
}
