/*
 * Runs the settings action picked by the constructor's code when invoked as a no-argument
 * callback. Cache clearing goes to a background coroutine, while the logout confirmation and the
 * update prompt are shown as child dialogs of the settings fragment. The confirm dialog loops back
 * into this class with code 3, so confirming reaches the view model's logout.
 */
package app.mine

import android.os.Bundle
import app.ui.dialog.ConfirmDialogFragment
import app.ui.dialog.UpdateDialog
import cn.prirorel.netslsj.page.mine.SettingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// action: 0 clears the cache, 1 asks to confirm logout, 2 shows the update dialog, anything else logs out
class SettingActionHandler(private val fragment: SettingFragment, private val action: Int) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                // The IO dispatcher keeps clearAll off the main thread, and ClearCacheCoroutine
                // switches back to Main on its own before touching the binding.
                GlobalScope.launch(Dispatchers.IO) {
                    ClearCacheCoroutine(fragment).run()
                }
            }
            1 -> {
                // getString needs the fragment to be attached to a context, so this branch must
                // run while the fragment is attached.
                val title = fragment.getString(2131951715)
                val confirmText = fragment.getString(2131951748)
                val otherText = fragment.getString(2131951969)
                val bundle = Bundle().apply {
                    putString("title",title)
                    putString("confirm_txt",confirmText)
                    putString("other_txt",otherText)
                    putBoolean("show_close", true)
                }
                val dialog = ConfirmDialogFragment().apply {
                    arguments = bundle
                    // Code 3 matches none of 0, 1 or 2, so confirming the dialog lands in the else
                    // branch and calls doLogOut.
                    confirmCallback = SettingActionHandler(fragment, 3)
                }
                dialog.show(fragment.childFragmentManager,"ConfirmDialog")
            }
            2 -> {
                // Each field reads .value at click time, so the dialog gets a snapshot of the
                // update info held then; later changes to the state do not reach an already open
                // dialog.
                val downloadUrl = fragment.settingViewModel.updateVersionUIState.value.downloadUrl
                val versionName = fragment.settingViewModel.updateVersionUIState.value.versionName
                val updateDesc = fragment.settingViewModel.updateVersionUIState.value.versionDesc
                val isForceUpdate = fragment.settingViewModel.updateVersionUIState.value.isForceUpdate
                val bundle = Bundle().apply {
                    putString("k_download_url",downloadUrl)
                    putString("k_version_name",versionName)
                    putString("k_update_desc",updateDesc)
                    putBoolean("is_force_update",isForceUpdate)
                }
                val updateDialog = UpdateDialog().apply {
                    arguments = bundle
                }
                updateDialog.show(fragment.childFragmentManager,"UpdateDialog")
            }
            else -> {
                // Reached both from a direct action code outside 0 to 2 and from the confirm
                // dialog's callback, which uses code 3.
                fragment.settingViewModel.doLogOut()
            }
        }
    }
}
