/*
 * Describes one purchasable package decoded by Gson under renamed keys: score becomes
 * goldCoinCount, giveNum becomes giveGoldCoinCount, cornerMarker becomes tagBgUrl and mealType
 * becomes packageType.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Price and coin counts arrive as Strings, so they must be parsed before any arithmetic. Absent
 * keys can still yield nulls in fields declared non-null.
 */
data class DramaChargePackageItem(
    @JsonKeyAnnotation("id")
    val id: Int,
    @JsonKeyAnnotation("name")
    val name: String?,
    @JsonKeyAnnotation("vipDesc")
    val vipDesc: String?,
    @JsonKeyAnnotation("coinDesc")
    val coinDesc: String?,
    @JsonKeyAnnotation("price")
    val price: String,
    @JsonKeyAnnotation("score")
    val goldCoinCount: String,
    @JsonKeyAnnotation("title")
    val title: String,
    @JsonKeyAnnotation("desc")
    val desc: String,
    @JsonKeyAnnotation("dashPrice")
    val dashPrice: String?,
    @JsonKeyAnnotation("giveNum")
    val giveGoldCoinCount: String,
    @JsonKeyAnnotation("cornerMarkerDesc")
    val tagText: String?,
    @JsonKeyAnnotation("cornerMarker")
    val tagBgUrl: String?,
    @JsonKeyAnnotation("mealType")
    val packageType: Int,
    @JsonKeyAnnotation("unit")
    val unit: String
)
