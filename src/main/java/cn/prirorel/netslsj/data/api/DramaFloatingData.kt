/*
 * Holds an icon URL together with the jump type, jump URL, jump value and part id that Gson
 * decodes from the keys named beside each field.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DramaFloatingData(
    @JsonKeyAnnotation("iconUrl")
    val imageUrl: String,
    @JsonKeyAnnotation("jumpType")
    val jumpType: Int,
    @JsonKeyAnnotation("jumpUrl")
    val jumpUrl: String,
    @JsonKeyAnnotation("jumpValue")
    val jumpValue: String,
    /** The episode a drama jump starts at. */
    @JsonKeyAnnotation("partId")
    val partId: Int
)
