/*
 * Wraps one listing of TemplateItem records, read from "records", together with its id, country,
 * optional title and pages; current stays private.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class TemplateListData(
    @JsonKeyAnnotation("id")
    val id: String,
    @JsonKeyAnnotation("current")
    private val current: Int,
    @JsonKeyAnnotation("pages")
    val pages: Int,
    @JsonKeyAnnotation("titleName")
    val titleName: String?,
    @JsonKeyAnnotation("country")
    val country: String,
    @JsonKeyAnnotation("records")
    val templates: List<TemplateItem>
)
