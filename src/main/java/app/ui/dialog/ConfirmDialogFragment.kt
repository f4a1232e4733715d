package app.ui.dialog

import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogConfirmBinding
import dialog.ConfirmDialogData

/**
 * A two-button confirm dialog. Arguments: "title", "confirm_txt" (the confirm button),
 * "other_txt" (the other button) and "show_close" (the close icon). Confirming runs
 * [confirmCallback], the other button runs [eventListener]; both close the dialog.
 */
class ConfirmDialogFragment : BaseBindDialog<DialogConfirmBinding>() {

    var confirmCallback: (() -> Unit)? = null

    var eventListener: (() -> Unit)? = null

    override fun initView2() {
        val args = arguments
        getBinding().setHandler(this)
        getBinding().setDialogData(
            ConfirmDialogData(
                // DialogConfirmBindingImpl shows confirmText on its heading (confirmView), messageText
                // on the button that runs confirmAction and titleText on the one that runs titleAction.
                titleText = args?.getString("other_txt"),
                confirmText = args?.getString("title"),
                messageText = args?.getString("confirm_txt"),
                showIcon = args?.getBoolean("show_close", false) ?: false,
                confirmAction = {
                    dismissSafely()
                    confirmCallback?.invoke()
                },
                titleAction = {
                    dismissSafely()
                    eventListener?.invoke()
                }
            )
        )
    }
}
