package payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.drama.FragmentLiveDataObserver
import app.ext.showPayResult
import app.pay.PayResultCallback
import app.ui.state.OrderInfo
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Waits for WeChat's pay answer ("wechat_pay_result", WeChat's errCode as text) for one order,
 * then lets the server decide whether it is paid.
 */
class WechatPayController(
    val fragment: BaseDataBindFragment<*>,
    val order: OrderInfo,
    val onPaid: PayResultCallback?
) {
    val owner: LifecycleOwner = fragment
    private var answered = false

    init {
        // FragmentLiveDataObserver's pay branch logs the answer and hands it to
        // WechatPayResultCollector in the owner's lifecycleScope.
        @Suppress("UNCHECKED_CAST")
        LiveEventBus.get("wechat_pay_result", String::class.java)
            .observe(owner, FragmentLiveDataObserver(6, this) as Observer<String>)
    }

    /** Only the first answer counts for this order; it comes while WeChat is on top, so the page asks once it is back. */
    fun onPayResult(result: String) {
        if (answered) return
        answered = true
        fragment.lifecycleScope.launch { fragment.withResumed { order.showPayResult(fragment, onPaid) } }
    }
}

/** Hands one WeChat answer to its controller. */
class WechatPayResultCollector(
    val controller: WechatPayController,
    val result: String,
    val continuation: Continuation<*>?
) : Function2<CoroutineScope?, Continuation<Unit>?, Any?> {
    override fun invoke(scope: CoroutineScope?, continuation: Continuation<Unit>?): Any? {
        controller.onPayResult(result)
        return Unit
    }
}
