/*
 * List of own ads read by Gson, with a numeric time value alongside.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

data class SelfAdData(
    @b_2("list")
    val list: List<SelfAdItem>,
    @b_2("time")
    val time: Long,
)
