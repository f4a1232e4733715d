package app.mine

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.mine.MessageListFragment

class MessageListItemCollector(private val fragment: MessageListFragment) {
    suspend fun run() {
        val state = fragment.viewModel.messageUIState
        // run suspends while collecting and returns only when collection ends or is cancelled.
        Z5.r_2.d(MessageStateMapper(state, 23)).collect(
            MessageListCollector(fragment, 1)
        )
    }
}
