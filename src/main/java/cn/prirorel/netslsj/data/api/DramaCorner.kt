/*
 * Pairs a numeric corner type with its image URL, both decoded by Gson.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DramaCorner(
    @JsonKeyAnnotation("type")
    val cornerType: Int,
    @JsonKeyAnnotation("img")
    val cornerImgUrl: String
)
