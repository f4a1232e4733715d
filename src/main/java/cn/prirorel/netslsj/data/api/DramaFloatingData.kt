package cn.prirorel.netslsj.data.api

import json.JsonKeyAnnotation

/**
 * The key iconUrl is read into imageUrl; the other keys match their property names.
 */
data class DramaFloatingData(
    @JsonKeyAnnotation("iconUrl")
    val imageUrl: String,
    @JsonKeyAnnotation("jumpType")
    val jumpType: Int,
    @JsonKeyAnnotation("jumpUrl")
    val jumpUrl: String
)
