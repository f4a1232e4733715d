/*
 * Pairs a feedback type id with its display text, both parsed from JSON by Gson.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class FeedbackTypeItem(
    @field:JsonKeyAnnotation("id")
    val id: Int,
    @field:JsonKeyAnnotation("content")
    val content: String
)
