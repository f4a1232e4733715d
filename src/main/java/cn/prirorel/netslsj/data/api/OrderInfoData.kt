/*
 * Carries an order id and payment type with two nullable parameter objects, one read from
 * aliPayParams and one from wxPayParams into wechatPayInfo.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class OrderInfoData(
    @field:JsonKeyAnnotation("orderId")
    val orderId: String,
    @field:JsonKeyAnnotation("paymentType")
    val paymentType: String,
    @field:JsonKeyAnnotation("aliPayParams")
    val aliPayParams: AliPayParams?,
    @field:JsonKeyAnnotation("wxPayParams")
    val wechatPayInfo: WechatPayInfo?
)
