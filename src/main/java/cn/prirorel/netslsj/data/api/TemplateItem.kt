/*
 * Describes one template entry in a listing: its type, optional titles and background, a
 * TemplateConfig of display settings, and two lists, content entries read from "datas" and dramas
 * read from "seriesVo".
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The private fields have no reader outside this class, yet as primary constructor properties they
 * still take part in equals, hashCode, copy and toString.
 */
data class TemplateItem(
    @JsonKeyAnnotation("instance_id")
    private val instanceId: String,
    @JsonKeyAnnotation("type")
    val type: String,
    @JsonKeyAnnotation("titleName")
    val titleName: String?,
    @JsonKeyAnnotation("titleDesc")
    val titleDesc: String?,
    @JsonKeyAnnotation("channel_bg")
    val channelBg: String?,
    @JsonKeyAnnotation("posterTitle")
    private val posterTitle: String?,
    @JsonKeyAnnotation("buttonTitleDefault")
    private val buttonTitleDefault: String?,
    @JsonKeyAnnotation("buttonTitle")
    private val buttonTitle: String?,
    @JsonKeyAnnotation("buttonBackgroundDefault")
    private val buttonBackgroundDefault: String?,
    @JsonKeyAnnotation("buttonBackground")
    private val buttonBackground: String?,
    @JsonKeyAnnotation("configs")
    val config: TemplateConfig,
    @JsonKeyAnnotation("datas")
    val contentData: List<TemplateContent>,
    @JsonKeyAnnotation("seriesVo")
    val dramaList: List<BasicDrama>
)
