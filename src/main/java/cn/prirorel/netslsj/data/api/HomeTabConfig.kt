package cn.prirorel.netslsj.data.api

import json.JsonKeyAnnotation

/**
 * All three colors are kept as raw Strings, so they must be parsed before use.
 */
data class HomeTabConfig(
    @field:JsonKeyAnnotation("text_color")
    val tabTxtColor: String,
    @field:JsonKeyAnnotation("text_choose_color")
    val tabChooseTxtColor: String,
    @field:JsonKeyAnnotation("background_color")
    val tabViewBg: String
)
