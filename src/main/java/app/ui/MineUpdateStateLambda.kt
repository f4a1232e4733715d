/*
 * Toggles an album's collected status. After MineApiRequest succeeds, it rewrites the collect list
 * and the history list in the mine page state, then passes a collect or uncollect success string
 * to a_2.l. On failure, a non-empty exception message goes to a_2.l instead. Whether the album is
 * added or removed follows the target's own isCollect flag, read before any state change.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import app.component.AppContext
import app.ui.state.MineDramaItemUIState as MineDramaItemUiState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.viewmodel.MineViewModel
import com.umeng.commonsdk.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class MineUpdateStateLambda(
    private val viewModel: MineViewModel,
    private val target: MineDramaItemUiState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = viewModel.requestApi(MineApiRequest(viewModel, target))
        if (outcome.isSuccess) {
            val state = viewModel._minePageUIState
            val targetId = target.albumId

            // A collected target leaves the collect list, an uncollected one is marked as collected
            val newList = state.value.collectList.mapNotNull {
                if (it.albumId == targetId) {
                    // Example: target 7 found with isCollect true is dropped. Found with false, it
                    // stays, is now marked as collected, and is not added a second time below.
                    if (it.isCollect) null else it.withCollect(true)
                } else {
                    it
                }
            }.toMutableList()

            // Not in the collect list yet and being collected now: add it at the top
            val found = newList.find { it.albumId == targetId }
            val isCollect = target.isCollect
            // Example: target 9 with isCollect false that is absent from the list is inserted at
            // index 0 with its flag set, so the newest collects come first.
            if (found == null && !isCollect) {
                newList.add(0, target.withCollect(true))
            }

            state.update { current ->
                val loadState = PageLoadUIState(pageSate = newList.isNotEmpty(), isEmpty = newList.isEmpty())
                // Flip the collect flag of the target in the history list
                val updatedHistory = current.historyList.map {
                    // Each matching history entry flips its own stored flag, independent of the
                    // target's value.
                    if (it.albumId == targetId) it.withCollect(!it.isCollect) else it
                }
                current.copy(
                    historyList = updatedHistory,
                    collectList = newList,
                    collectLoadUiState = loadState
                )
            }

            // The message follows the flag as it was before the request: true means the album has
            // just been uncollected.
            val msgRes = if (isCollect) R.string.un_collect_success else R.string.collect_success

            a_2.l(AppContext.context, AppContext.application.getString(msgRes), Handler(Looper.getMainLooper()))
        }
        outcome.exceptionOrNull()?.let {
            val message = it.message
            // A null or empty message leads to no call, so such failures produce no output.
            if (!message.isNullOrEmpty()) {
                a_2.l(AppContext.context, message, Handler(Looper.getMainLooper()))
            }
        }
    }
}
