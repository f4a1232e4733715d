/*
 * Describes one purchasable gold coin package; price and coin counts arrive as strings, so any
 * arithmetic on them needs parsing first.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The keys score, giveNum, cornerMarkerDesc and cornerMarker are read into goldCoinCount,
 * giveGoldCoinCount, tagText and tagBgUrl.
 */
data class GoldCoinPackageInfo(
    @field:JsonKeyAnnotation("id")
    val id: Int,
    @field:JsonKeyAnnotation("name")
    val name: String?,
    @field:JsonKeyAnnotation("price")
    val price: String,
    @field:JsonKeyAnnotation("score")
    val goldCoinCount: String,
    @field:JsonKeyAnnotation("desc")
    val desc: String?,
    @field:JsonKeyAnnotation("giveNum")
    val giveGoldCoinCount: String,
    @field:JsonKeyAnnotation("cornerMarkerDesc")
    val tagText: String?,
    @field:JsonKeyAnnotation("cornerMarker")
    val tagBgUrl: String?,
    @field:JsonKeyAnnotation("unit")
    val unit: String
)
