/*
 * After a successful MineFetchPageRequest for the target id, removes that album from the history
 * list in the mine page state and recomputes the list's load state. A failed request changes
 * nothing.
 */
package app.ui

import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.viewmodel.MineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class MineRemoveItemLambda(
    private val viewModel: MineViewModel,
    private val targetId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val raw = viewModel.requestApi(MineFetchPageRequest(viewModel, targetId))
        if (raw.isSuccess) {
            val state = viewModel._minePageUIState
            // While the collect tab is selected, the history list is left as it is.
            if (state.value.selectIsCollect) return

            val index = state.value.historyList.indexOfFirst { it.albumId == targetId }
            val newList = state.value.historyList.toMutableList()
            if (index != -1) {
                newList.removeAt(index)
            }

            state.update {
                // Example: history [3, 5] with target 5 becomes [3], giving pageSate true and
                // isEmpty false. An id that is not in the list still rewrites the state, with an
                // unchanged copy.
                val pageLoadState = PageLoadUIState(pageSate = newList.isNotEmpty(), isEmpty = newList.isEmpty())
                it.copy(
                    historyList = newList,
                    historyLoadUiState = pageLoadState
                )
            }
        }
    }
}
