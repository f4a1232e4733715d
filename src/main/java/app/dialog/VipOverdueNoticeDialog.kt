package app.dialog

import androidx.fragment.app.viewModels
import app.util2.setClickListener
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogVipOverdueNoticeBinding
import cn.prirorel.netslsj.viewmodel.MainViewModel

class VipOverdueNoticeDialog : BaseBindDialog<DialogVipOverdueNoticeBinding>() {

    /**
     * Scoped to the activity, so purchaseUIState is shared with the host screen.
     */
    private val viewModel: MainViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun setupBinding() {
        // The binding's viewModel variable holds this dialog, not MainViewModel.
        binding.viewModel = this@VipOverdueNoticeDialog
        binding.message = arguments?.getString("overdue_time") ?: ""
    }

    override fun bindClickListeners() {
        setClickListener({ startActivity(purchaseDestination(viewModel.purchaseUIState.isVideo)) }, binding.tvRenewal, false)
    }
}
