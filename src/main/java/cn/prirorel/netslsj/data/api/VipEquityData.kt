package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * VIP特权
 *
 * @property iconUrl String 权益图标url
 * @property name String 权益名称
 */
data class VipEquityData(
    @JsonKeyAnnotation("img")
    val iconUrl: String,
    @JsonKeyAnnotation("text")
    val name: String
)
