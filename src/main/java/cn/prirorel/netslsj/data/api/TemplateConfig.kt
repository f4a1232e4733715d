package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Each JSON key comes from the annotation, not the property name. For example, episodeIds reads
 * "temp_style", so renaming a property keeps the key, while editing an annotation string changes
 * which key is read. Every field is nullable, so a caller must handle null for any display flag or
 * colour.
 */
data class TemplateConfig(
    @JsonKeyAnnotation("layout")
    val layout: String?,
    @JsonKeyAnnotation("img_size")
    val ratio: String?,
    @JsonKeyAnnotation("show_title")
    val titleFlag: Boolean?,
    @JsonKeyAnnotation("show_desc")
    val descFlag: Boolean?,
    @JsonKeyAnnotation("temp_style")
    val episodeIds: Boolean?,
    @JsonKeyAnnotation("show_special")
    val subjectEnabled: Boolean?,
    @JsonKeyAnnotation("special_id")
    val subjectId: String?,
    @JsonKeyAnnotation("title_text_color")
    val titleColor: String?,
    @JsonKeyAnnotation("title_desc_color")
    val descColor: String?,
    @JsonKeyAnnotation("desc_text_color")
    val descTxtColor: String?,
    @JsonKeyAnnotation("background_color")
    val innerBgColor: String?,
    @JsonKeyAnnotation("out_background_color")
    val outBgColor: String?,
    @JsonKeyAnnotation("text_color")
    val rbTxtColor: String?,
    @JsonKeyAnnotation("show_episode_num")
    private val showEpisodeNum: Boolean?,
    @JsonKeyAnnotation("show_episode_desc")
    val describeFlag: Boolean?,
    @JsonKeyAnnotation("show_poster_title")
    private val showPosterTitle: Boolean?,
    @JsonKeyAnnotation("poster_title_text_color")
    private val posterTitleTextColor: String?,
    @JsonKeyAnnotation("show_button")
    private val showButton: Boolean?,
    @JsonKeyAnnotation("show_rank_number")
    val limitFlag: Boolean?,
    @JsonKeyAnnotation("button_text_color")
    private val btnTextColor: String?,
    @JsonKeyAnnotation("show_end_status")
    val showUpdateStatus: Boolean?,
    @JsonKeyAnnotation("show_flag")
    val showFlag: Boolean?
)
