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
 * The message tabs ("system", "order"); the system tab also shows the user's own messages, merged
 * in by time (loadMessagePage).
 *
 * The tabs share one MessageViewModel (MessageListFragment takes it from MessageFragment), so it
 * gives each tab its own one, by type, whose list loadMessagePage fills. A tab reads its flows
 * (initView) before it asks for its type (loadData): the flows read go to the next type asked for.
 */
class MessageViewModel(val service: ApiService) : BaseViewModel() {

    @JvmField
    val _messagePageUIState = MutableStateFlow(MessageListPageUIState(PageLoadUIState(), emptyList()))

    private val tabs = HashMap<String, MessageViewModel>()

    /** The tab whose page is being made, until it asks for its type. */
    private var newTab: MessageViewModel? = null

    private fun newTab() = newTab ?: MessageViewModel(service).also { newTab = it }

    /** The page state of the tab being made. */
    val messageUIState: StateFlow<MessageListPageUIState>
        get() = newTab()._messagePageUIState.asStateFlow()

    /** The rows of the tab being made. */
    val messageListFlow
        get() = messageUIState.map { it.messageList }

    fun getMessageList(type: String) {
        val tab = newTab?.also { tabs[type] = it; newTab = null } ?: tabs.getOrPut(type) { MessageViewModel(service) }
        viewModelScope.launch { loadMessagePage(tab, type) }
    }

    /** Both lists together, newest first by their date text (yyyy-MM-dd HH:mm:ss sorts as text). */
    fun mergeListByTime(list: List<MessageData>, other: List<MessageData>?): List<MessageData> =
        (list + other.orEmpty()).sortedByDescending { it.msgDate }
}
