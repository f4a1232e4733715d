/*
 * Records one gold coin balance change parsed by Gson, with the before and after balances, the
 * score and a time string; only remark is nullable.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GoldCoinDetailItem(
    @field:JsonKeyAnnotation("after")
    val after: Int,
    @field:JsonKeyAnnotation("before")
    val before: Int,
    @field:JsonKeyAnnotation("createTime")
    val createTime: String,
    @field:JsonKeyAnnotation("score")
    val score: Int,
    @field:JsonKeyAnnotation("remark")
    val remark: String?
)
