/*
 * Handles clicks on the account info screen by action code: 0 opens the phone-binding dialog, 1
 * the email dialog, and any other value a sign-out confirmation. Each dialog is shown in the
 * fragment's child fragment manager and routes its follow-up work through MineInfoAction with its
 * own code.
 */
package app.mine

import android.os.Bundle
import android.view.View
import app.ui.dialog.BindPhoneDialogFragment
import app.ui.dialog.ConfirmDialogFragment
import app.ui.dialog.EmailDialogFragment
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.mine.MineInfoFragment

class MineInfoClickListener(private val fragment: MineInfoFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Read at click time, so the dialog opens with the phone value currently in the UI
                // state.
                val phone = fragment.mineInfoViewModel.mineInfoUIState.value.phoneNum
                val args = Bundle().apply { putString("phone", phone) }
                val dialog = BindPhoneDialogFragment().apply {
                    arguments = args
                    // MineInfoAction code 2 serves as this dialog's view-model factory, code 3 for
                    // the email dialog.
                    viewModelFactory = MineInfoAction(fragment, 2)
                }
                dialog.show(fragment.childFragmentManager, "BindPhoneDialog")
            }
            1 -> {
                val email = fragment.mineInfoViewModel.mineInfoUIState.value.email
                val args = Bundle().apply { putString("email", email) }
                val dialog = EmailDialogFragment().apply {
                    arguments = args
                    viewModelFactory = MineInfoAction(fragment, 3)
                }
                dialog.show(fragment.childFragmentManager, "InputEmailDialog")
            }
            else -> {
                // Any action other than 0 and 1 lands here, so an unknown code still opens the
                // sign-out prompt.
                val title = fragment.getString(R.string.has_logout)
                val confirmTxt = fragment.getString(R.string.sign_out)
                val otherTxt = fragment.getString(R.string.str_cancel)
                val bundle = Bundle().apply {
                    putString("title", title)
                    putString("confirm_txt", confirmTxt)
                    putString("other_txt", otherTxt)
                    // The bundle carries the title, both button labels and show_close set to true.
                    putBoolean("show_close", true)
                }
                val dialog = ConfirmDialogFragment().apply {
                    arguments = bundle
                    // Only the confirm path runs MineInfoAction code 1; no callback is set here
                    // for cancel or close.
                    confirmCallback = { MineInfoAction(fragment, 1).invoke() }
                }
                dialog.show(fragment.childFragmentManager, "ConfirmDialog")
            }
        }
    }
}
