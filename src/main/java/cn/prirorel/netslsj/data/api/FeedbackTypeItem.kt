package cn.prirorel.netslsj.data.api

import json.JsonKeyAnnotation

/**
 * One feedback category; id identifies it and content holds its text.
 */
data class FeedbackTypeItem(
    @field:JsonKeyAnnotation("id")
    val id: Int,
    @field:JsonKeyAnnotation("content")
    val content: String
)
