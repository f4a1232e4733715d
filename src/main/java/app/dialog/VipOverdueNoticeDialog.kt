package app.dialog

import androidx.fragment.app.viewModels
import app.util2.CommonUtilsKt.setClickListener
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.databinding.DialogVipOverdueNoticeBinding
import cn.prirorel.netslsj.viewmodel.MainViewModel

class VipOverdueNoticeDialog : BaseBindDialog<DialogVipOverdueNoticeBinding>() {

    /**
     * The main page's own (the dialog is its child), so the store route goes to its view model.
     */
    private val viewModel: MainViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun setupBinding() {
        // The binding's viewModel variable holds this dialog, not MainViewModel.
        binding.setViewModel(this@VipOverdueNoticeDialog)
        binding.setMessage(arguments?.getString("overdue_time") ?: "")
    }

    override fun bindClickListeners() {
        // Renewing opens the store (the main page routes it) and closes the notice.
        setClickListener({
            viewModel.setupClickAction(BaseViewModel.ActionType.STORE, "vip_overdue")
            dismissAllowingStateLoss()
        }, binding.confirmButton, false)
    }
}
