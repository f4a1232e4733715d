/*
 * Dialog whose open button calls Utils.jumpNotificationPermission with the dialog; the binding
 * gets the dialog itself as its data.
 */
package app.dialog

import app.util2.CommonUtilsKt.setClickListener
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogOpenNotifitionBinding

class OpenNotificationDialog : BaseBindDialog<DialogOpenNotifitionBinding>() {
    override fun setupBinding() {
        binding.data = this
    }

    override fun bindClickListeners() {
        setClickListener({ Utils.jumpNotificationPermission(this) }, binding.tvOpen, false)
    }
}
