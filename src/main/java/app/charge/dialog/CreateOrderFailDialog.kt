package app.charge.dialog

import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogOrderFailBlacklistBinding

/**
 * Shown when createOrder answers 501300: the user is on the order blacklist. Both the confirm
 * text and the close icon only close it.
 */
class CreateOrderFailDialog : BaseBindDialog<DialogOrderFailBlacklistBinding>() {

    override fun initView2() {
        getBinding().setData(this)
    }
}
