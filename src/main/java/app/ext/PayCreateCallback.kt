package app.ext

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.charge.LoginTool
import app.charge.dialog.ChargeSuccessDialog
import app.charge.dialog.ChargeVipSuccessDialog
import app.charge.dialog.CheckPayResultDialog
import app.pay.CoinPayMethod
import app.pay.PayChannel
import app.pay.PayResultCallback
import app.pay.VipPayMethod
import app.ui.state.OrderInfo
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import payment.WechatPayController

/**
 * Pays a created order: [onLaunched] runs first (the charge sheet closes), then the order goes to
 * WeChat or Alipay. When the payment app is done, [showPayResult] lets the server say whether the
 * order is paid. The job starts when the caller starts it; null without an activity.
 */
fun OrderInfo.payCreateCallback(
    fragment: BaseDataBindFragment<*>,
    onPaid: PayResultCallback? = null,
    onLaunched: () -> Unit
): Job? {
    val activity = fragment.activity ?: return null
    return fragment.lifecycleScope.launch(start = CoroutineStart.LAZY) {
        onLaunched()
        when (payChannel) {
            // WeChat answers later through WechatPayController; nothing follows when it is absent.
            PayChannel.WECHAT -> if (LoginTool.launchWxPay(activity, wechatPayOrderStr)) {
                WechatPayController(fragment, this@payCreateCallback, onPaid)
            }
            PayChannel.AliPay -> {
                LoginTool.launchAliPay(activity, aliPayOrderStr)
                showPayResult(fragment, onPaid)
            }
        }
    }
}

/**
 * Asks the server about the order (CheckPayResultDialog); when it is paid, the success dialog of
 * what was bought is shown and [onPaid] re-reads the user's coins and VIP.
 */
fun OrderInfo.showPayResult(fragment: BaseDataBindFragment<*>, onPaid: PayResultCallback?) {
    val order = this
    CheckPayResultDialog().apply {
        arguments = Bundle().apply { putString("order_id", order.orderId) }
        paySuccessHandler = object : PayResultCallback { override fun invoke() {
            onPaid?.invoke()
            when (val method = order.payMethod) {
                is VipPayMethod -> ChargeVipSuccessDialog().apply {
                    arguments = Bundle().apply { putString("vip_name", method.title) }
                }.show(fragment.childFragmentManager, "ChargeVipSuccessDialog")
                is CoinPayMethod -> ChargeSuccessDialog().apply {
                    arguments = Bundle().apply { putString("coin_num", method.coinCount.toString()) }
                }.show(fragment.childFragmentManager, "ChargeSuccessDialog")
                else -> {}
            }
        } }
    }.show(fragment.childFragmentManager, "CheckPayResultDialog")
}
