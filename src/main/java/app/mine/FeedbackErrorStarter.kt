package app.mine

import kotlinx.coroutines.flow.distinctUntilChanged
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import kotlinx.coroutines.flow.map

class FeedbackErrorStarter(private val fragment: FeedbackFragment) {
    suspend fun start() {
        // Kind 1 receives the question types and submits that list to the adapter.
        fragment.viewModel.feedbackPageUIState.map { it.questionTypeList }.distinctUntilChanged().collect(
            FeedbackEventCollector(fragment, 1)
        )
    }
}
