/*
 * Decides whether to show a VIP expiry reminder. The dialog state is set only when 1 to 3 days
 * remain and the last notice was at least 3 days ago. Every other path, a failed request included,
 * starts the dialog sequence instead.
 */
package app.ui

import app.preload.KvStore
import app.ui.state.DialogSequenceUIState as DialogSequenceState
import app.ui.state.VipOverdueUIState
import cn.prirorel.netslsj.viewmodel.MainViewModel
import java.util.concurrent.TimeUnit

suspend fun vipOverdueCheck(viewModel: MainViewModel) {
    viewModel.requestApi {
        viewModel.apiService.getVipOverdue()
    }.onSuccess { data ->
        if (data.remainDays in 1..3) {
            val noticeTime =
                KvStore.get(0L, "VIP_OVERDUE_NOTICE_TIME")
            // Three days is 259,200,000 ms, so a notice saved 2 days ago falls through to the
            // sequence.
            if (System.currentTimeMillis() - noticeTime >= TimeUnit.DAYS.toMillis(3)) {
                viewModel._dialogSequenceUIState.value = DialogSequenceState(
                    vipOverdueData = VipOverdueUIState(
                        data.remainDays,
                        data.overdueDate
                    )
                )
            } else {
                viewModel.startShowDialogSequence()
            }
        } else {
            viewModel.startShowDialogSequence()
        }
    }.onFailure {
        viewModel.startShowDialogSequence()
    }
}
