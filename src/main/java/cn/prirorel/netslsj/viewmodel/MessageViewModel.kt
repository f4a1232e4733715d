package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import app.ui.loadMessagePage
import app.ui.state.MessageListPageUIState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.data.api.MessageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * One message tab ("system", "order"); the system tab also shows the user's own messages, merged
 * in by time (loadMessagePage).
 */
class MessageViewModel(val service: ApiService) : BaseViewModel() {

    @JvmField
    val _messagePageUIState = MutableStateFlow(MessageListPageUIState(PageLoadUIState(), emptyList()))

    val messageUIState: StateFlow<MessageListPageUIState>
        get() = _messagePageUIState.asStateFlow()

    val messageListFlow
        get() = messageUIState.map { it.messageList }

    fun getMessageList(type: String) {
        viewModelScope.launch { loadMessagePage(this@MessageViewModel, type) }
    }

    /** Both lists together, newest first by their date text (yyyy-MM-dd HH:mm:ss sorts as text). */
    fun mergeListByTime(list: List<MessageData>, other: List<MessageData>?): List<MessageData> =
        (list + other.orEmpty()).sortedByDescending { it.msgDate }
}
