package ui.main

import cn.prirorel.netslsj.page.MainFragment

/**
 * Runs when a start-up dialog of the main screen closes ([kind]: 0 update, 1 self-ad, 2 VIP
 * notice) and moves the sequence on to the next dialog.
 */
class DialogDismissHandler(
    private val fragment: MainFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            fragment.viewModel.selfAdDialogShown()
        }
        fragment.showDialogs()
    }
}
