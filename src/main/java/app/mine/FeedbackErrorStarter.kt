package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.distinctUntilChanged
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import kotlinx.coroutines.flow.map

class FeedbackErrorStarter(private val fragment: FeedbackFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = start()

    suspend fun start() {
        // Kind 1 receives the question types and submits that list to the adapter.
        fragment.viewModel.feedbackPageUIState.map { it.questionTypeList }.distinctUntilChanged().collect(
            FeedbackEventCollector(fragment, 1)
        )
    }
}
