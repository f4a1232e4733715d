package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * 会员过期信息
 *
 * @property overdueDate String 过期时间
 * @property remainDays Number 还剩天数
 */
data class VipOverdueData(
    @JsonKeyAnnotation("expire_date")
    val overdueDate: String,
    @JsonKeyAnnotation("surplus_days")
    val remainDays: Int,
    @JsonKeyAnnotation("img")
    val bgImgUrl: String
)
