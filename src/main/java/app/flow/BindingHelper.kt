package app.flow

import cn.prirorel.netslsj.databinding.ViewDataBinding
import Z5.t_2
import androidx.databinding.ViewDataBindingKtx
import kotlinx.coroutines.flow.Flow

object BindingHelper {
    /**
     * This single ListenerFactory(0) is shared by every registration.
     */
    val defaultHolder = ListenerFactory(0)

    /**
     * Registers [observable] for field [tagKey] of [viewDataBinding], replacing a
     * listener that watches a different value; a null [observable] only drops the
     * current listener.
     */
    @JvmStatic
    fun bindObservable(viewDataBinding: ViewDataBinding, tagKey: Int, observable: t_2?) {
        // The finally block resets l even if registration throws.
        viewDataBinding.l = true
        try {
            if (observable == null) {
                val cleaner = viewDataBinding.d[tagKey]
                if (cleaner != null) {
                    cleaner.clear()
                }
            } else {
                val cleaner = viewDataBinding.d[tagKey]
                if (cleaner == null) {
                    viewDataBinding.J(tagKey, observable, defaultHolder)
                } else if (cleaner.observed !== observable) {
                    cleaner.clear()
                    viewDataBinding.J(tagKey, observable, defaultHolder)
                }
            }
        } finally {
            viewDataBinding.l = false
        }
    }

    /** Observes [flow] as local field [localFieldId] of [binding] (the real StateFlow registration). */
    @JvmStatic
    fun updateFlowRegistration(binding: ViewDataBinding, localFieldId: Int, flow: Flow<*>?): Boolean =
        ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow)

    @JvmStatic
    fun register(binding: ViewDataBinding, localFieldId: Int, flow: Flow<*>?): Boolean =
        updateFlowRegistration(binding, localFieldId, flow)

    @JvmStatic
    fun registerState(binding: ViewDataBinding, localFieldId: Int, flow: Flow<*>?): Boolean =
        updateFlowRegistration(binding, localFieldId, flow)
}
