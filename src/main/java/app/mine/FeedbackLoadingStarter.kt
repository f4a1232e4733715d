package app.mine

import cn.prirorel.netslsj.page.mine.FeedbackFragment

class FeedbackLoadingStarter(private val fragment: FeedbackFragment) {
    suspend fun start() {
        // Kind 2 expects non-null Booleans to show or hide loading.
        fragment.viewModel.pageLoadingDialogShow.collect(FeedbackEventCollector(fragment, 2))
    }
}
