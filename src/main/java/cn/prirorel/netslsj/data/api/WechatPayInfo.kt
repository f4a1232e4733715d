package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * 微信支付信息
 *
 * @property appId String appID
 * @property nonceStr String 随机字符串
 * @property orderId String 订单id
 * @property packageValue String 扩展字段
 * @property partnerId String 商户号
 * @property payPrice Number 支付金额
 * @property prepayId String 微信支付交易会话ID
 * @property sign String 签名
 * @property signType String 签名算法
 * @property timeStamp String 时间戳
 */
data class WechatPayInfo(
    @JsonKeyAnnotation("orderId")
    val orderId: String,
    @JsonKeyAnnotation("payPrice")
    val payPrice: Int,
    @JsonKeyAnnotation("appid")
    val appId: String,
    @JsonKeyAnnotation("partnerId")
    val partnerId: String,
    @JsonKeyAnnotation("prepayId")
    val prepayId: String,
    @JsonKeyAnnotation("nonceStr")
    val nonceStr: String,
    @JsonKeyAnnotation("timestamp")
    val timeStamp: String,
    @JsonKeyAnnotation("packageVal")
    val packageValue: String,
    @JsonKeyAnnotation("sign")
    val sign: String,
    @JsonKeyAnnotation("signType")
    val signType: String
)
