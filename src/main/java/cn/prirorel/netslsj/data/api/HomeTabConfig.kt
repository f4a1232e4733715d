/*
 * Holds the home tab colors as strings, read from the snake_case keys text_color,
 * text_choose_color and background_color.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class HomeTabConfig(
    @field:JsonKeyAnnotation("text_color")
    val defaultTxtColor: String,
    @field:JsonKeyAnnotation("text_choose_color")
    val selectTxtColor: String,
    @field:JsonKeyAnnotation("background_color")
    val bgColor: String
)
