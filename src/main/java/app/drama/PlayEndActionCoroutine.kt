/*
 * Collects the video play view model's play-end action flow into a VideoPlayFlowCollector with
 * code 1.
 */
package app.drama

import kotlin.coroutines.Continuation

import cn.prirorel.netslsj.page.drama.VideoPlayFragment
import kotlinx.coroutines.CoroutineScope

class PlayEndActionCoroutine(private val fragment: VideoPlayFragment) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: VideoPlayFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * Without distinctUntilChanged, repeated equal actions each reach the collector; this suspends
     * until the flow ends or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        val doPlayEndAction = fragment.viewModel.doPlayEndAction
        val collector = VideoPlayFlowCollector(fragment, 1)
        doPlayEndAction.collect(collector)
    }
}
