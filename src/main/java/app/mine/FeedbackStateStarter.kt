package app.mine

import kotlinx.coroutines.flow.distinctUntilChanged
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import kotlinx.coroutines.flow.map

class FeedbackStateStarter(private val fragment: FeedbackFragment) {
    suspend fun start() {
        // Kind 0 receives only loadUIState, hence its PageLoadUIState cast.
        fragment.viewModel.feedbackPageUIState.map { it.loadUIState }.distinctUntilChanged().collect(
            FeedbackEventCollector(fragment, 0)
        )
    }
}
