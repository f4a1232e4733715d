package app.ui.dialog

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import cn.prirorel.netslsj.common.base.BaseBindDialog

/**
 * Base of the personal-info input dialogs (bind phone, email): bindArguments fills the views from
 * the arguments, setupListeners wires them. Their view models are made by the app's factory.
 * BindPhoneDialogFragment knows this type as SearchDefaultEventObserver.
 */
abstract class DialogClickListener<DB : ViewDataBinding> : BaseBindDialog<DB>() {

    /** Run by ThunkDispatcher (kinds 6, 7) when the dialog's input is accepted, before it closes. */
    var actionCallback: (() -> Unit)? = null

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = x5.d_2.a(this, super.defaultViewModelProviderFactory)

    open fun bindArguments() {
    }

    open fun setupListeners() {
    }

    override fun initView2() {
        bindArguments()
    }

    override fun initListener() {
        setupListeners()
    }
}
