/*
 * Waits for a payment order's result. Each resume starts the view model's check of the order_id
 * argument, and each pause cancels it, so checking runs only while the dialog is resumed.
 * PayResultObserver is launched from setupClickListeners; it runs one of the two handlers and then
 * closes the dialog.
 */
package app.charge.dialog

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.pay.PayResultCallback
import cn.prirorel.netslsj.databinding.DialogCheckPayResultBinding
import cn.prirorel.netslsj.viewmodel.CheckPayResultViewModel
import kotlinx.coroutines.launch

class CheckPayResultDialog : BasePayDialog<DialogCheckPayResultBinding>() {

    val viewModel by viewModels<CheckPayResultViewModel>()
    
    // 回调接口
    var paySuccessHandler: PayResultCallback? = null
    var payFailHandler: PayResultCallback? = null

    override fun onInit() {
    }

    override fun onResume() {
        super.onResume()
        // If there is no order_id argument, nothing is checked.
        arguments?.getString("order_id")?.let { orderId ->
            viewModel.checkOrderResult(orderId)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelOrderResultJob()
    }

    override fun shouldCloseOnBack(): Boolean = false

    override fun setupClickListeners() {
        lifecycleScope.launch { PayResultObserver(dialog = this@CheckPayResultDialog).observe() }
    }
}
