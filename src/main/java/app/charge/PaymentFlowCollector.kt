/*
 * Applies VipPackageDialog's view-model flows to the dialog, with mode choosing the cast: 0 a
 * payment list for the adapter, 1 a loading flag, anything else an order.
 */
package app.charge

import app.ext.payCreateCallback
import app.ui.state.OrderInfo
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.data.ui.PaymentUIState as PayInfoUIState
import kotlinx.coroutines.flow.FlowCollector

class PaymentFlowCollector(private val fragment: VipPackageDialog, val mode: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when(mode) {
            0 -> fragment.adapter.submitList(value as List<PayInfoUIState>)
            1 -> if (value as Boolean) fragment.showLoading() else fragment.hideLoading()
            else -> {
                val order = value as OrderInfo?
                if (order != null && order.orderId != "-1") {
                    order.payCreateCallback(fragment.requireParentFragment() as BaseDataBindFragment<*>) {
                        fragment.dismissSafely()
                    }?.start()
                    fragment.model.payProcessRunning()
                }
            }
        }
    }
}
