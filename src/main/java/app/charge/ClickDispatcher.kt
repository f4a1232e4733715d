package app.charge

import android.view.View
import app.ui.dialog.BindPhoneDialogFragment
import app.ui.dialog.EmailDialogFragment

/**
 * A click handler chosen by [kind]: 5 submits the phone of the bind-phone dialog, 6 the email of
 * the email dialog. Once the server took it, the dialog's viewModelFactory action refreshes the
 * opener and the dialog closes.
 */
class ClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> {
                val dialog = target as BindPhoneDialogFragment
                val phone = dialog.getBinding().phoneInput.text.toString()
                dialog.viewModel.bindPhone(phone) {
                    dialog.viewModelFactory?.invoke()
                    dialog.dismissSafely()
                }
            }
            // A tap on the playing video: pause it (the info shows), or go on playing.
            12 -> (target as cn.prirorel.netslsj.page.drama.DramaPartDetailFragment).run { videoPlayFragment?.let { if (it.viewModel.curIsPlaying()) { it.setVideoPaused(true); it.viewModel.actionPause(); dramaViewModel.exitClearInfoNow() } else dramaViewModel.doClickAction(app.ui.ClickAction.PAUSE) } }
            13 -> (target as cn.prirorel.netslsj.page.drama.RecommendDramaFragment).run { videoPlayFragment?.let { if (it.viewModel.curIsPlaying()) { it.setVideoPaused(true); it.viewModel.actionPause() } else viewModel.doClickAction(app.ui.ClickAction.PAUSE) } }
            6 -> {
                val dialog = target as EmailDialogFragment
                val email = dialog.getBinding().emailEditText.text.toString()
                dialog.viewModel.bindEmail(email) {
                    dialog.viewModelFactory?.invoke()
                    dialog.dismissSafely()
                }
            }
        }
    }
}
