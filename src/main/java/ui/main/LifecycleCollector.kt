/*
 * Routes dialogSequenceUIState into a MainEventCollector with kind 1, which takes its dialog
 * branch.
 */
package ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.prirorel.netslsj.page.MainFragment

// 仅在 RESUMED 状态下收集弹窗序列
class LifecycleCollector(
    private val fragment: MainFragment
) {
    suspend operator fun invoke() {
        // Collection restarts on each return to RESUMED and is cancelled on leaving it.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val flow = fragment.viewModel.dialogSequenceUIState
            flow.collect(MainEventCollector(fragment, 1))
        }
    }
}
