/*
 * Turns the values of three view model flows into UI actions on the host dialog. The branch is
 * fixed at construction: RetainStateLambda uses 0, PageLoadingLambda uses 1 and LaunchPayLambda
 * uses 2. Each branch casts the value to the type its flow carries.
 */
package app.charge.dialog

import app.ext.applyState
import app.ext.payCreateCallback
import app.ui.state.ChargeRetainUIState
import app.ui.state.OrderInfo
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * [type]: 0 applies the retain state, 1 toggles the loading dialog, anything else launches payment.
 */
class ChargeEventCollector(private val host: ChargeRetainDialog, private val type: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(type){
            0 -> {
                val uiState = value as ChargeRetainUIState
                host.loadSir.applyState(uiState.loadUIState)
                host.adapter.submitList(uiState.data?.paymentList)
            }
            1 -> {
                val show = value as Boolean
                if (show){
                    host.showLoading()
                }else{
                    host.hideLoading()
                }
            }
            else -> {
                val orderInfo = value as OrderInfo?
                if (orderInfo != null && orderInfo.orderId != "-1"){
                    orderInfo.payCreateCallback(
                        host.requireParentFragment() as BaseDataBindFragment<*>
                    ) {
                        host.dismissSelf()
                    }?.start()
                    // Called whether or not payCreateCallback returned an object; only start() is
                    // skipped by the safe call.
                    host.viewModel.payProcessRunning()
                }
            }
        }
    }

}
