package app.mine

import Z5.r_2
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import kotlinx.coroutines.flow.map

class FeedbackErrorStarter(private val fragment: FeedbackFragment) {
    suspend fun start() {
        // Kind 1 receives textDatas and submits that list to the adapter.
        r_2.d(fragment.viewModel.feedbackPageUIState.map { it.textDatas }).collect(
            FeedbackEventCollector(fragment, 1)
        )
    }
}
