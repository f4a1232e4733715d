/*
 * Applies ChargePackageDialog's view-model flows to the dialog, one collector per flow, with mode
 * choosing how each value is read: 0 a loading flag, 1 a page load state, 2 the package lists, 3
 * the user state, anything else an order. Each mode casts the value to its own type, so a
 * collector must only receive the flow that matches its mode.
 */
package app.charge

import app.ext.payCreateCallback
import app.ext.showPageState
import app.ui.state.ChargePackageUIState
import app.ui.state.ChargeUserUIState
import app.ui.state.OrderInfo
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import kotlinx.coroutines.flow.FlowCollector

class DramaChargeCollector(private val fragment: ChargePackageDialog, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(mode) {
            0 -> if (value as Boolean) fragment.showLoading() else fragment.hideLoading()
            1 -> {
                val pageLoad = value as PageLoadUIState
                showPageState(fragment.loadSir, pageLoad)
                // An empty page runs coinsOption once and clears it, so a later empty state cannot
                // run it again, then dismisses the dialog.
                if (pageLoad.inEmpty) {
                    fragment.coinsOption?.invoke()
                    fragment.coinsOption = null
                    fragment.dismissSafely()
                } else if (pageLoad.loaded) {
                    // Reported on load with drama_id parsed as an int; a missing or non-numeric id
                    // such as "abc" becomes 0.
                    fragment.viewModel.reportChargeDialogShow(
                        fragment.arguments?.getString("drama_id")?.toIntOrNull() ?: 0
                    )
                }
            }
            2 -> {
                val state = value as ChargePackageUIState
                fragment.packageAdapter.submitList(state.vipPackageList)
                val goldCoinPackageList = state.goldCoinPackageList
                // The placeholder is only shown when a gold coin package carries a tag
                fragment.binding.maskView.visibility =
                    if (goldCoinPackageList.asSequence().any { item -> !item.tagTxt.isNullOrEmpty() }) 0 else 8
                fragment.colorAdapter.submitList(goldCoinPackageList)
                fragment.tagAdapter.submitList(state.paymentList)
            }
            3 -> (value as ChargeUserUIState?)?.let { userState ->
                fragment.binding.packageName = userState.coinBalance
            }
            else -> {
                val order = value as OrderInfo?
                if (order != null && order.orderId != "-1") {
                    order.payCreateCallback(fragment.requireParentFragment() as BaseDataBindFragment<*>) {
                        fragment.dismissSafely()
                    }?.start()
                    fragment.viewModel.payProcessRunning()
                }
            }
        }
    }
}
