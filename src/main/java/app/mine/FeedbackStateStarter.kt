package app.mine

import Z5.r_2
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import kotlinx.coroutines.flow.map

class FeedbackStateStarter(private val fragment: FeedbackFragment) {
    suspend fun start() {
        // Kind 0 receives only loadUIState, hence its PageLoadUIState cast.
        r_2.d(fragment.viewModel.feedbackPageUIState.map { it.loadUIState }).collect(
            FeedbackEventCollector(fragment, 0)
        )
    }
}
