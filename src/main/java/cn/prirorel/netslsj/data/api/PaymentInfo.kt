/*
 * Describes one payment method as Gson reads it from JSON, with two flags for tourist users:
 * whether they may pay and whether a notice pops up.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

data class PaymentInfo(
    @b_2("Id")
    val id: Int,//	ID

    @b_2("name")
    val name: String, //名称

    @b_2("img")
    val iconUrl: String, //图片

    @b_2("category")
    val category: String, //分类
    @b_2("touristCanBuy")
    val visitorSupportPay: Boolean,//游客是否支持支付

    @b_2("showPop")
    val visitorNeedNotice: Boolean//游客需要提示

)
