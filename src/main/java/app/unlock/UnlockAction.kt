package app.unlock

import unlock.CoinType
import unlock.DialogDismissAction
import unlock.UnlockDialogLauncher

/**
 * Actions of the unlock dialogs. 0: the user confirmed the gold-coin unlock, so the server is
 * asked to unlock the part; every other kind (2 confirm dialog or charge sheet closed, 3/4/5 charge
 * sheet options) ends the unlock process.
 */
class UnlockAction(val launcher: UnlockDialogLauncher, val kind: Int) : DialogDismissAction {
    override fun invoke() {
        if (kind == 0) {
            val fragment = launcher.fragment as cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
            fragment.partDetailViewModel.unlockDramaPart(launcher.unlockProcessParams.partId, CoinType.GOLD_COIN)
        }
        launcher.callbacks?.run()
    }
}
