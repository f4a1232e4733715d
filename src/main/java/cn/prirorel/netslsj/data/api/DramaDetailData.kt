/*
 * Carries one drama's detail as decoded by Gson, with the JSON keys id, posters and update_desc
 * exposed as albumId, posterUrl and updateDesc.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every field is non-null in Kotlin, but Gson bypasses the constructor. An absent key therefore
 * leaves an Int at 0, a Boolean false and a String null instead of raising an error.
 */
data class DramaDetailData(
    @JsonKeyAnnotation("id")
    val albumId: Int,
    @JsonKeyAnnotation("name")
    val name: String,
    @JsonKeyAnnotation("updateStatus")
    val updateStatus: String,
    @JsonKeyAnnotation("watchedIndex")
    val watchedIndex: Int,
    @JsonKeyAnnotation("playTime")
    val playTime: Int,
    @JsonKeyAnnotation("watched")
    val watched: Boolean,
    @JsonKeyAnnotation("isCollect")
    val isCollect: Boolean,
    @JsonKeyAnnotation("collectCount")
    val collectCount: Int,
    @JsonKeyAnnotation("sum")
    val sum: Int,
    @JsonKeyAnnotation("posters")
    val posterUrl: String,
    @JsonKeyAnnotation("describe")
    val describe: String,
    @JsonKeyAnnotation("shareText")
    val shareText: String,
    @JsonKeyAnnotation("defaultFull")
    val defaultFull: Boolean,
    @JsonKeyAnnotation("update_desc")
    val updateDesc: String
)
