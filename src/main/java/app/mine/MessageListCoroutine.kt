package app.mine

import cn.prirorel.netslsj.page.mine.MessageListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body: the tab's message rows go to its list (MessageListItemCollector). */
class MessageListCoroutine(private val fragment: MessageListFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        MessageListItemCollector(fragment).run()
    }
}
