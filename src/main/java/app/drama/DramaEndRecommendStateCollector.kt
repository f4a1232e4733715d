/*
 * Feeds the recommendation list into the adapter. It maps endRecommendUIState through
 * MessageStateMapper with 5 and hands each result to DramaEndRecommendCollector with type 0, which
 * calls submitList.
 */
package app.drama

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class DramaEndRecommendStateCollector(
    private val fragment: DramaEndRecommendFragment
) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: DramaEndRecommendFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // distinctUntilChanged drops an emission equal to the previous one, so an equal list is
        // not submitted twice in a row.
        val stateFlow = MessageStateMapper(fragment.viewModel.endRecommendUIState, 5).distinctUntilChanged()

        stateFlow.collect(
            DramaEndRecommendCollector(fragment, 0)
        )
    }
}
