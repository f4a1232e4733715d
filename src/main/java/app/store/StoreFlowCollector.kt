/*
 * Routes each emitted value to the fragment according to the fixed kind. Each collector in this
 * package builds one with its own kind: it shows the retain dialog, toggles loading, updates
 * scrolling, fills adapters or starts payment. Every kind from 5 upward takes the payment branch.
 */
package app.store

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.charge.dialog.ChargeRetainDialog
import app.ui.state.ChargeRetainUIState
import app.ui.state.ChargePackageUIState
import app.ui.state.OrderInfo
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.data.ui.ChargeRetainDataUIState
import cn.prirorel.netslsj.page.store.StoreFragment
import kotlinx.coroutines.flow.FlowCollector

class StoreFlowCollector(private val fragment: StoreFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val retainState = value as ChargeRetainUIState
                val pkg: ChargeRetainDataUIState? = retainState.data
                // The dialog opens only when both checks pass. A state with visible true but null
                // data shows nothing.
                if (pkg != null && retainState.loadUIState.visible) {
                    val args = Bundle()
                    args.putString("drama_id", "")
                    args.putString("from_page", "")
                    args.putParcelable("k_package", pkg)
                    val dialog = ChargeRetainDialog()
                    dialog.arguments = args
                    // Navigation requests from the dialog are passed on to the fragment with the
                    // route cast to Int.
                    dialog.navigateCallback = { route, bundle -> fragment.navigateToWithBundle(route as Int, bundle as Bundle?) }
                    val fragmentManager: FragmentManager = fragment.childFragmentManager
                    dialog.show(fragmentManager, "DramaChargeInfoDialog")
                }
            }
            1 -> {
                val show = value as Boolean
                if (show) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
            2 -> {
                val uiState = value as PageLoadUIState
                val helper = fragment.scrollHelper
                // Without a scroll helper the load state is dropped; it is not kept for later.
                if (helper != null) {
                    helper.applyLoadState(uiState)
                }
            }
            3 -> {
                val data = value as ChargePackageUIState
                fragment.vipAdapter.submitList(data.vipPackageList)
                fragment.headerAdapter.submitList(data.goldCoinPackageList)
                fragment.footerAdapter.submitList(data.paymentList)
            }
            4 -> {
                val list = value as List<*>
                // Null items are removed before submitting, so a list of [a, null, b] shows two
                // rows.
                fragment.dramaAdapter.submitList(list.filterNotNull())
            }
            else -> {
                val orderInfo = value as OrderInfo?
                if (orderInfo != null && orderInfo.orderId != "-1") {
                    val handle = startPayment(orderInfo, fragment, PayResultListener(19, fragment))
                    // startPayment may return null. Then nothing starts, but payProcessRunning
                    // below is still called.
                    handle?.start()
                    StoreFragment.Companion
                    fragment.viewModel.payProcessRunning()
                }
            }
        }
    }
}
