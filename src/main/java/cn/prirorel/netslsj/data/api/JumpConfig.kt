package cn.prirorel.netslsj.data.api

import json.JsonKeyAnnotation

/**
 * Only type is non-null; value and specialName may be absent.
 */
data class JumpConfig(
    @field:JsonKeyAnnotation("type")
    val type: String,
    @field:JsonKeyAnnotation("value")
    val value: String?,
    @field:JsonKeyAnnotation("special_name")
    val specialName: String?
)
