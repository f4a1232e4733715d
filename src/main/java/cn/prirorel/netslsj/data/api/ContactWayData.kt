/*
 * Carries one contact entry decoded from JSON by Gson.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Gson ignores Kotlin nullability, so name, url and img can still be null when their keys are
 * missing.
 */
data class ContactWayData(
    @JsonKeyAnnotation("name")
    val name: String,
    @JsonKeyAnnotation("url")
    val url: String,
    @JsonKeyAnnotation("img")
    val img: String,
    @JsonKeyAnnotation("deeplink")
    val deeplink: String?,
    @JsonKeyAnnotation("flag_text")
    val flagTxt: String?,
    @JsonKeyAnnotation("flag_color")
    val flagColor: String?
)
