/*
 * Bottom sheet listing saved login accounts. Choosing one hands it to the parent fragment's
 * LoginViewModel and closes the sheet.
 */
package app.ui.dialog

import androidx.fragment.app.viewModels
import cn.prirorel.netslsj.common.base.BaseBindBottomDialog
import cn.prirorel.netslsj.databinding.DialogLoginAccountHistoryBinding
import cn.prirorel.netslsj.viewmodel.LoginViewModel

class LoginHistoryDialog : BaseBindBottomDialog<DialogLoginAccountHistoryBinding>() {

    /**
     * The parent fragment is the view model owner, so this sheet shares its LoginViewModel
     * instance.
     */
    private val viewModel by viewModels<LoginViewModel>({ requireParentFragment() })
    var adapter: LoginHistoryAdapter? = null

    override fun getPeekHeight(): Int {
        val context = requireContext()
        // Converted with the screen density and rounded half up; e.g. density 2.75 gives 400 *
        // 2.75 + 0.5 = 1100.5, so 1100 px.
        val heightDp = 400f
        // dp to px, rounded
        return if (heightDp <= 0f) 0 else (heightDp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    override fun initView() {
        binding.setLifecycleOwner(this as contract.BindingHolder)
    }

    override fun initData2() {
        // Only an absent state yields the (empty) history list
        if (viewModel.lastLoginUIState.value != null) {
            throw ClassCastException()
        }
        refreshAdapter(emptyList())
    }

    private fun refreshAdapter(historyList: List<LoginHistoryInfo>?) {
        adapter = LoginHistoryAdapter(historyList)
        binding.historyList.adapter = adapter
    }

    override fun initExtra() {
        // Attaches to the adapter made in initData2; if none exists yet, no click listener is set.
        adapter?.onItemClickListener = {
            viewModel.selectHistoryAccountUI(it)
            dismiss()
        }
    }

    override fun initObserver() {

    }

}
