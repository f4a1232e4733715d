/*
 * Shows the VIP purchase success dialog. setupViews asks the view model for the VIP overdue time,
 * and setupClickListeners starts a coroutine that writes each non-empty value into the binding's
 * message. Binding the view model and cancelling the dialog both post true on the
 * VIP_BUY_MAYBE_SUCCESS event, so listeners hear about the purchase on either path.
 */
package app.charge.dialog

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.databinding.DialogChargeVipSuccessBinding
import cn.prirorel.netslsj.page.store.StoreFragment
import cn.prirorel.netslsj.viewmodel.ChargeVipSuccessViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

class ChargeVipSuccessDialog : BaseVipDialog<DialogChargeVipSuccessBinding>() {

    val viewModel by viewModels<ChargeVipSuccessViewModel>()

    override fun bindVipName() {
        binding.viewModel = this
        arguments?.getString("vip_name")
    }

    override fun setupViews() {
        viewModel.getVipOverdueTime()
    }

    override fun shouldCloseOnBack(): Boolean = false

    override fun bindViewModel() {
        val parent = requireParentFragment()
        // Only a StoreFragment parent navigates back. requireParentFragment throws if the dialog
        // has no parent fragment.
        if (parent is StoreFragment) {
            parent.onNavigateBack()
        }

        super.bindViewModel()

        LiveEventBus.get("VIP_BUY_MAYBE_SUCCESS", Boolean::class.javaObjectType).post(true)
    }


    override fun setupClickListeners() {
        // The collection runs in lifecycleScope until the dialog's lifecycle is destroyed.
        lifecycleScope.launch { VipOverdueObserver(dialog = this@ChargeVipSuccessDialog).observe() }
    }

    override fun onCancel(dialog: DialogInterface) {
        com.jeremyliao.liveeventbus.LiveEventBus
            .get("VIP_BUY_MAYBE_SUCCESS", Boolean::class.javaObjectType)
            .post(true)
    }
}
