/*
 * Maps one template content entry from JSON; Gson reads each key from its annotation, so renaming
 * a property keeps the key.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class TemplateContent(
    @JsonKeyAnnotation("image_url")
    val imageUrl: String,
    @JsonKeyAnnotation("img_size")
    private val imgSize: String,
    @JsonKeyAnnotation("jump_config")
    val jumpConfig: JumpConfig,
    @JsonKeyAnnotation("show_play")
    val isShowPlayIcon: Boolean,
    @JsonKeyAnnotation("seat_id")
    private val seatId: String
)
