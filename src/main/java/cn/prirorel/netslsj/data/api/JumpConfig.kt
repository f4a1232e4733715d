/*
 * Holds a jump target with a required type string, an optional value and an optional extra read
 * from the key special_name.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class JumpConfig(
    @field:JsonKeyAnnotation("type")
    val jumpType: String,
    @field:JsonKeyAnnotation("value")
    val jumpValue: String?,
    @field:JsonKeyAnnotation("special_name")
    val jumpExtra: String?
)
