/*
 * Holds an order id, its pay channel and optional channel-specific payment data.
 */
package app.ui.state

import app.pay.PayChannel
import cn.prirorel.netslsj.data.api.WechatPayInfo

data class OrderInfo(val orderId: String, val payChannel: PayChannel, val payMethod: BindingAdapters?, val aliPayOrderStr: String?, val wechatPayOrderStr: WechatPayInfo?)
