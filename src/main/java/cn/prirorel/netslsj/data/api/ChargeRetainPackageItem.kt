/*
 * Describes one package entry decoded from JSON by Gson; each property is bound to its key through
 * the aliased SerializedName annotation.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Only id and vipMealId are non-null Ints. Every other field, including price and score, is a
 * nullable String that callers must parse.
 */
data class ChargeRetainPackageItem(
    @JsonKeyAnnotation("id")
    val id: Int,
    @JsonKeyAnnotation("vipMealId")
    val vipMealId: Int,
    @JsonKeyAnnotation("name")
    val name: String?,
    @JsonKeyAnnotation("desc")
    val desc: String?,
    @JsonKeyAnnotation("price")
    val price: String?,
    @JsonKeyAnnotation("dashPrice")
    val dashPrice: String?,
    @JsonKeyAnnotation("score")
    val score: String?,
    @JsonKeyAnnotation("unit")
    val unit: String?,
    @JsonKeyAnnotation("giveNum")
    val giveNum: String?,
    @JsonKeyAnnotation("cornerMarkerDesc")
    val cornerMarkerDesc: String?,
    @JsonKeyAnnotation("cornerMarker")
    val cornerMarker: String?
)
