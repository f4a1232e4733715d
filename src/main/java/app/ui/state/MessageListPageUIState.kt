/*
 * Pairs the message list page's load state with its message rows.
 */
package app.ui.state

import app.ui.state.PageLoadUIState as LoadUiState

data class MessageListPageUIState(val loadUIState: LoadUiState, val messageList: List<MessageItemUIState>)
