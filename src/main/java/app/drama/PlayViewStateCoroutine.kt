/*
 * Collects the video play view model's UI state mapped with code 11, dropping consecutive equal
 * values, into a VideoPlayFlowCollector with code 0.
 */
package app.drama

import kotlin.coroutines.Continuation

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.drama.VideoPlayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class PlayViewStateCoroutine(private val fragment: VideoPlayFragment) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: VideoPlayFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * Suspends until the flow completes or the scope is cancelled; a state that comes back after a
     * different one is delivered again.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        val playViewUIState = fragment.viewModel.playViewUIState
        val flow = MessageStateMapper(playViewUIState, 11).distinctUntilChanged()
        val collector = VideoPlayFlowCollector(fragment, 0)
        flow.collect(collector)
    }
}
