/*
 * Holds one message with a Long id and title, content and creation time strings read from the
 * msg_title, msg_content and create_time keys.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class MessageData(
    @field:JsonKeyAnnotation("id")
    val id: Long,
    @field:JsonKeyAnnotation("msg_title")
    val msgTitle: String,
    @field:JsonKeyAnnotation("msg_content")
    val msgContent: String,
    @field:JsonKeyAnnotation("create_time")
    val msgDate: String
)
