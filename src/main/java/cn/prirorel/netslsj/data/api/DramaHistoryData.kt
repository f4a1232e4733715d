/*
 * Holds one history row decoded by Gson; the JSON keys image and is_collect land in imageUrl and
 * isCollect.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * A missing Int key decodes to 0, so a zero serialNumber, seriesId or subsetId cannot be told
 * apart from an absent one.
 */
data class DramaHistoryData(
    @JsonKeyAnnotation("id")
    val id: Int,
    @JsonKeyAnnotation("image")
    val imageUrl: String,
    @JsonKeyAnnotation("name")
    val name: String,
    @JsonKeyAnnotation("serialNumber")
    val serialNumber: Int,
    @JsonKeyAnnotation("seriesId")
    val seriesId: Int,
    @JsonKeyAnnotation("subsetId")
    val subsetId: Int,
    @JsonKeyAnnotation("status")
    val status: Int,
    @JsonKeyAnnotation("total")
    val total: Int,
    @JsonKeyAnnotation("is_collect")
    val isCollect: Boolean
)
