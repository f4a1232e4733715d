package app.mine

import cn.prirorel.netslsj.page.mine.FeedbackFragment

class FeedbackSubmitStarter(private val fragment: FeedbackFragment) {
    suspend fun start() {
        // Kind 3 hits the else branch; non-null values trigger message and reload.
        fragment.viewModel.submitSuccess.collect(FeedbackEventCollector(fragment, 3))
    }
}
