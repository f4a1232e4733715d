package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import cn.prirorel.netslsj.page.mine.FeedbackFragment

class FeedbackLoadingStarter(private val fragment: FeedbackFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = start()

    suspend fun start() {
        // Kind 2 expects non-null Booleans to show or hide loading.
        fragment.viewModel.pageLoadingDialogShow.collect(FeedbackEventCollector(fragment, 2))
    }
}
