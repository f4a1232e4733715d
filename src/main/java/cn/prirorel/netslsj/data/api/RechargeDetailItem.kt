/*
 * One entry of recharge history read by Gson; the amount, score and creation time arrive as
 * unparsed strings, and only the title may be null.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

data class RechargeDetailItem(
    @b_2("title")
    val title: String?,//	充值标题

    @b_2("type")
    val type: Int,//充值类型

    @b_2("pay_money")
    val payMoney: String,//充值金额

    @b_2("score")
    val score: String,//	积分的值

    @b_2("pay_money_name")
    val payMoneyName: String,//	支付金额名称

    @b_2("order_status")
    val orderStatus: Int,//	订单状态

    @b_2("create_time")
    val createTime: String//	创建时间

)
