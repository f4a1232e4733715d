/*
 * Holds the Alipay info string that Gson reads from the JSON key "body".
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

data class AliPayParams(
    @b_2("body")
    val aliInfo: String
)
