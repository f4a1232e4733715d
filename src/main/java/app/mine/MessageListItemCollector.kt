/*
 * Feeds the message list fragment's UI state, mapped by MessageStateMapper with 23 and with
 * consecutive equal values dropped, into a MessageListCollector.
 */
package app.mine

import kotlinx.coroutines.flow.distinctUntilChanged
import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.mine.MessageListFragment

class MessageListItemCollector(private val fragment: MessageListFragment) {
    suspend fun run() {
        val state = fragment.viewModel.messageUIState
        // collect suspends until the mapped flow completes.
        MessageStateMapper(state, 23).distinctUntilChanged().collect(
            MessageListCollector(fragment, 1)
        )
    }
}
