package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import cn.prirorel.netslsj.page.mine.MessageListFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MessageListStateCollector(private val fragment: MessageListFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = collectMessageState()

    suspend fun collectMessageState() {
        val viewModel = fragment.viewModel
        // Only changed page load states pass, so repeated identical states never reach the mode 0
        // collector.
        val flow = viewModel.messageUIState.map { it.loadUIState }.distinctUntilChanged()
        flow.collect(MessageListCollector(fragment, 0))
    }
}
