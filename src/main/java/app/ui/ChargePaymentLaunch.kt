/*
 * Creates an order from the VIP or gold-coin package and payment method selected in the model's
 * charge UI state, then hands it on by setting _launchPayProcess to an OrderInfo. The page loading
 * dialog shown at the start is hidden again whether the selection is missing, the order succeeds
 * or it fails. Success also records a purchase event, while failure may open a dialog and passes
 * the error message on.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.component.AppContext
import app.charge.dialog.CreateOrderFailDialog
import app.network.ApiException
import app.pay.CoinPayMethod
import app.pay.PayChannel
import app.pay.VipPayMethod
import app.ui.state.OrderInfo
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.viewmodel.BaseChargeInfoViewModel

// 充值页下单并发起支付（支付宝 or 微信），结果对外经 OrderInfo 发出
class ChargePaymentLaunch(private val model: BaseChargeInfoViewModel) {
    suspend fun invoke() {
        model.showPageLoadingDialog()
        val chargeUIState = model._chargeUIState.value
        val paymentMethod = chargeUIState.paymentList.firstOrNull { it.selected }
        val vipMethod = chargeUIState.vipPackageList.firstOrNull { it.selected }
        val coinMethod = chargeUIState.goldCoinPackageList.firstOrNull { it.selected }
        // An order needs a selected payment method and at least one selected package; otherwise
        // the dialog is hidden and no request is sent.
        if ((vipMethod == null && coinMethod == null) || paymentMethod == null) {
            model.hidePageLoadingDialog()
            return
        }
        val result = model.requestApi {
            model.apiService.createOrder(
                coinMethod?.packageId,
                vipMethod?.packageId,
                paymentMethod.paymentId,
                model.mFromPageId,
                model.mDramaId
            )
        }
        if (result.isSuccess) {
            val orderInfoData = result.getOrThrow()
            model.hidePageLoadingDialog()
            // The server's paymentType picks the channel: "wxPay" is WeChat, "aliPay" is Alipay,
            // and any other value falls back to WeChat. When both a VIP and a coin package are
            // selected, the VIP package is used.
            model._launchPayProcess.value =
                OrderInfo(
                    orderId = orderInfoData.orderId,
                    payChannel = when (orderInfoData.paymentType) {
                        "wxPay" -> PayChannel.WECHAT
                        "aliPay" -> PayChannel.AliPay
                        else -> PayChannel.WECHAT
                    },
                    payMethod = if (vipMethod != null) {
                        VipPayMethod(
                            packageId = vipMethod.packageId,
                            price = vipMethod.priceText,
                            title = vipMethod.name
                        )
                    } else if (coinMethod != null) {
                        // The package's count already holds the bonus coins, e.g. 100 + 20 shows 120.
                        CoinPayMethod(
                            price = coinMethod.priceText,
                            packageId = coinMethod.packageId,
                            coinCount = coinMethod.goldCoinNum.toInt()
                        )
                    } else {
                        throw IllegalStateException()
                    },
                    aliPayOrderStr = orderInfoData.aliPayParams?.aliInfo,
                    wechatPayOrderStr = orderInfoData.wechatPayInfo
                )
            // Analytics values fall back when nothing parses; for example, a price text of "6.99"
            // is sent as 6, and an unparsable count is sent as 0.
            model.onEventPurchase(
                if (vipMethod != null) "vip" else "coin",
                vipMethod?.packageId?.toString() ?: coinMethod?.packageId?.toString() ?: "-1",
                vipMethod?.name ?: coinMethod?.name ?: "-",
                (vipMethod?.timeNum ?: coinMethod?.goldCoinNum)?.toIntOrNull() ?: 0,
                orderInfoData.paymentType,
                (vipMethod?.priceText ?: coinMethod?.priceText ?: "0").toDoubleOrNull()?.toInt() ?: 0
            )
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            model.hidePageLoadingDialog()
            if (exception is ApiException) {
                // This one API error code opens CreateOrderFailDialog on the current activity, and
                // the dialog is skipped when no activity is current.
                if (exception.code == 501300) {
                    val currentActivity = NadirApplication.currentActivity
                    if (currentActivity != null) {
                        CreateOrderFailDialog().apply {
                            arguments = Bundle()
                        }.show(
                            currentActivity.supportFragmentManager,
                            "CreateOrderFailByBlacklistDialog"
                        )
                    }
                }
            }
            // Every failure with a non-empty message, including the code above, passes the message
            // to a_2.l with the app context and a main-looper Handler.
            exception.message?.let {
                if (it.isNotEmpty()) {
                    com.umeng.commonsdk.a_2.l(AppContext.getContext(), it, Handler(Looper.getMainLooper()))
                }
            }
        }
    }
}
