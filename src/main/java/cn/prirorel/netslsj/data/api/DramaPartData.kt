/*
 * Holds one drama episode as parsed by Gson, which matches each field to the JSON key given in its
 * annotation.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The key id is read into videoId, and the other properties share their key names.
 */
data class DramaPartData(
    @field:JsonKeyAnnotation("id")
    val videoId: Int,
    @field:JsonKeyAnnotation("videoUrl")
    val videoUrl: String,
    @field:JsonKeyAnnotation("img")
    val img: String,
    @field:JsonKeyAnnotation("name")
    val name: String,
    @field:JsonKeyAnnotation("serialNumber")
    val serialNumber: Int,
    @field:JsonKeyAnnotation("viewMode")
    val viewMode: String,
    @field:JsonKeyAnnotation("price")
    val price: Int,
    @field:JsonKeyAnnotation("isBuy")
    val isBuy: Boolean,
    @field:JsonKeyAnnotation("isKeyNum")
    val isKeyNum: Boolean,
    @field:JsonKeyAnnotation("displayWatermark")
    val displayWatermark: Boolean
)
