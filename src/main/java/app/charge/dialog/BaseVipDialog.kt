package app.charge.dialog

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import cn.prirorel.netslsj.common.base.BaseBindDialog

/**
 * Base of the VIP success dialog: [bindViewModel] and [bindVipName] fill the binding,
 * [setupViews] loads its data, [setupClickListeners] starts its observers; [subscribeNull] closes
 * it (the binding's button); [shouldCloseOnBack] false keeps it open on back and outside taps.
 */
abstract class BaseVipDialog<DB : ViewDataBinding> : BaseBindDialog<DB>() {

    open fun bindViewModel() {
    }

    open fun bindVipName() {
    }

    open fun setupViews() {
    }

    open fun setupClickListeners() {
    }

    open fun shouldCloseOnBack(): Boolean = true

    override val defaultCancelable: Boolean get() = shouldCloseOnBack()

    /** View models with an ApiService constructor come from the app's component. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = x5.d_2.a(this, super.defaultViewModelProviderFactory)

    override fun initView2() {
        bindViewModel()
        bindVipName()
        setupViews()
    }

    override fun initListener() {
        setupClickListeners()
    }

    fun subscribeNull() {
        dismissSafely()
    }
}
