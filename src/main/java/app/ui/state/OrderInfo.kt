package app.ui.state

import cn.prirorel.netslsj.data.api.WechatPayInfo

/**
 * Either payment payload may be null; nothing here ties it to payType.
 */
data class OrderInfo(val orderId: String, val payType:PayChannel, val product: BindingAdapters, val aliInfo: String?, val wechatPayInfo: WechatPayInfo?)
