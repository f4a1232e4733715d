/*
 * Opens the gold-coin-not-enough dialog on the fragment's child FragmentManager. It passes the
 * user's balance and the coins needed as strings. Its confirm and dismiss actions are wired back
 * to this launcher through LauncherCallback.
 */
package unlock

import android.os.Bundle
import charge.UnlockGoldCoinNotEnoughDialog
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import app.unlock.UnlockCallback as UnlockCallbacks

class UnlockDialogLauncher(val fragment: BaseDataBindFragment<*>, val callbacks: UnlockCallbacks?, val unlockProcessParams: UnlockProcessParams) {
    
    fun showNotEnoughDialog() {
        val userCoinBalance = unlockProcessParams.userCoinBalance.toString()
        val unlockNeedCoins = unlockProcessParams.unlockNeedCoins.toString()
        val bundle = Bundle().apply {
            putString("k_user_balance", userCoinBalance)
            putString("k_unlock_need_coins", unlockNeedCoins)
        }
        
        // 创建金币不足弹窗
        val notEnoughDialog = UnlockGoldCoinNotEnoughDialog().apply {
            arguments = bundle
            // Indices 7 and 1 choose which LauncherCallback branch handles confirm and dismiss.
            confirmCallback = LauncherCallback(this@UnlockDialogLauncher, 7)
            dismissCallback = LauncherCallback(this@UnlockDialogLauncher, 1)
        }
        
        notEnoughDialog.show(fragment.childFragmentManager, "UnlockGoldCoinNotEnoughDialog")
    }
}
