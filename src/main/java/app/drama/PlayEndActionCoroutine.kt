package app.drama

import cn.prirorel.netslsj.page.drama.VideoPlayFragment
import kotlinx.coroutines.CoroutineScope

class PlayEndActionCoroutine(private val fragment: VideoPlayFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * No distinct filter is applied here, so repeated equal end actions each reach the collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        val doPlayEndAction = fragment.viewModel.doPlayEndAction
        val collector = VideoPlayFlowCollector(fragment, 1)
        doPlayEndAction.collect(collector)
    }
}
