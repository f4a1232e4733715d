package app.charge.dialog

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import cn.prirorel.netslsj.common.base.BaseBindDialog

/**
 * Base of the payment-check dialog: [onInit] sets the view up, [setupClickListeners] starts its
 * listeners and observers; [shouldCloseOnBack] false keeps it open on back and outside taps.
 */
abstract class BasePayDialog<DB : ViewDataBinding> : BaseBindDialog<DB>() {

    abstract fun onInit()

    open fun shouldCloseOnBack(): Boolean = true

    open fun setupClickListeners() {
    }

    override val defaultCancelable: Boolean get() = shouldCloseOnBack()

    /** View models with an ApiService constructor come from the app's component. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = x5.d_2.a(this, super.defaultViewModelProviderFactory)

    override fun initView2() {
        onInit()
    }

    override fun initListener() {
        setupClickListeners()
    }
}
