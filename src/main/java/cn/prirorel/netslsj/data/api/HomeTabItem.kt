/*
 * Describes one home tab parsed by Gson from snake_case keys, with a jump type and value, a
 * numeric type and optional images.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The key special_id is read into topicId; width and height are nullable, so a missing size stays
 * null rather than zero.
 */
data class HomeTabItem(
    @field:JsonKeyAnnotation("id")
    val id: Int,
    @field:JsonKeyAnnotation("jump_type")
    val jumpType: Int,
    @field:JsonKeyAnnotation("jump_value")
    val jumpValue: String,
    @field:JsonKeyAnnotation("special_id")
    val topicId: Int,
    @field:JsonKeyAnnotation("name")
    val name: String,
    @field:JsonKeyAnnotation("type")
    val type: Int,
    @field:JsonKeyAnnotation("select_image")
    val selectImg: String?,
    @field:JsonKeyAnnotation("default_image")
    val defaultImg: String?,
    @field:JsonKeyAnnotation("width")
    val width: Int?,
    @field:JsonKeyAnnotation("height")
    val height: Int?
)
