package app.charge.dialog

import android.view.ViewGroup
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.state.ResultsAdapter
import cn.prirorel.netslsj.common.base.BaseBindDialog

/**
 * Base of the retention-offer dialog: [bindViewModel], [setupViews] and [loadRetainData] fill it,
 * [setupClickListeners] wires its buttons, [observeState] starts its observers;
 * [isDialogCancelable] decides back and outside taps.
 */
abstract class BaseBindingDialog<DB : ViewDataBinding> : BaseBindDialog<DB>() {

    open fun bindViewModel() {
    }

    open fun setupViews() {
    }

    open fun loadRetainData() {
    }

    open fun setupClickListeners() {
    }

    open fun observeState() {
    }

    open fun isDialogCancelable(): Boolean = true

    /** The dialog's load-state holder. */
    open val loadSir: ResultsAdapter? get() = null

    override val defaultCancelable: Boolean get() = isDialogCancelable()

    /** View models with an ApiService constructor come from the app's component. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = x5.d_2.a(this, super.defaultViewModelProviderFactory)

    override fun initView2() {
        bindViewModel()
        setupViews()
        loadRetainData()
    }

    override fun initListener() {
        setupClickListeners()
    }

    override fun initEvent() {
        observeState()
    }

    /** While an order is being made the dialog takes no taps. */
    fun showLoading() = setEnabledAll(getBinding().root, false)

    fun hideLoading() = setEnabledAll(getBinding().root, true)

    /** A disabled group still lets its children take taps, so every view is set. */
    private fun setEnabledAll(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) for (i in 0 until view.childCount) setEnabledAll(view.getChildAt(i), enabled)
    }

    fun dismissSelf() {
        dismissSafely()
    }

    fun closeDialog() {
        dismissSafely()
    }
}
