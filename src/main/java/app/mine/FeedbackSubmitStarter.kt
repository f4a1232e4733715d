package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import cn.prirorel.netslsj.page.mine.FeedbackFragment

class FeedbackSubmitStarter(private val fragment: FeedbackFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = start()

    suspend fun start() {
        // Kind 3 hits the else branch; non-null values trigger message and reload.
        fragment.viewModel.submitSuccess.collect(FeedbackEventCollector(fragment, 3))
    }
}
