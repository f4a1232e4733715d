package unlock

import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.page.store.StoreFragment

/**
 * Callbacks of the dialogs the unlock launcher opens. 7: the not-enough dialog's confirm opens the
 * store with the episode's price and drama; any other index (1 not-enough dismissed, 6 retention
 * offer done) ends the unlock process.
 */
class LauncherCallback(
    val launcher: UnlockDialogLauncher,
    val index: Int
) : DialogDismissAction {
    override fun invoke() {
        when (index) {
            7 -> launcher.fragment.navigateToWithBundle(
                BaseViewModel.ActionType.STORE.route,
                StoreFragment.newBundle(
                    "",
                    launcher.unlockProcessParams.unlockNeedCoins,
                    launcher.unlockProcessParams.dramaId
                )
            )
            else -> launcher.callbacks?.run()
        }
    }
}
