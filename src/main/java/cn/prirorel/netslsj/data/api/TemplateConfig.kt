package cn.prirorel.netslsj.data.api

import json.JsonKeyAnnotation

/**
 * Each JSON key comes from the annotation, not the property name. For example, isTopicGrid reads
 * "temp_style", so renaming a property keeps the key, while editing an annotation string changes
 * which key is read. Every field is nullable, so a caller must handle null for any display flag or
 * colour.
 */
data class TemplateConfig(
    @JsonKeyAnnotation("layout")
    val layout: String?,
    @JsonKeyAnnotation("img_size")
    val imgSize: String?,
    @JsonKeyAnnotation("show_title")
    val showTitle: Boolean?,
    @JsonKeyAnnotation("show_desc")
    val showDesc: Boolean?,
    @JsonKeyAnnotation("temp_style")
    val isTopicGrid: Boolean?,
    @JsonKeyAnnotation("show_special")
    val showSpecial: Boolean?,
    @JsonKeyAnnotation("special_id")
    val specialId: String?,
    @JsonKeyAnnotation("title_text_color")
    val titleTextColor: String?,
    @JsonKeyAnnotation("title_desc_color")
    val titleDescColor: String?,
    @JsonKeyAnnotation("desc_text_color")
    val descTxtColor: String?,
    @JsonKeyAnnotation("background_color")
    val bgColor: String?,
    @JsonKeyAnnotation("out_background_color")
    val outBgColor: String?,
    @JsonKeyAnnotation("text_color")
    val textColor: String?,
    @JsonKeyAnnotation("show_episode_num")
    private val showEpisodeNum: Boolean?,
    @JsonKeyAnnotation("show_episode_desc")
    val showEpisodeDesc: Boolean?,
    @JsonKeyAnnotation("show_poster_title")
    private val showPosterTitle: Boolean?,
    @JsonKeyAnnotation("poster_title_text_color")
    private val posterTitleTextColor: String?,
    @JsonKeyAnnotation("show_button")
    private val showButton: Boolean?,
    @JsonKeyAnnotation("show_rank_number")
    val showRankNum: Boolean?,
    @JsonKeyAnnotation("button_text_color")
    private val btnTextColor: String?,
    @JsonKeyAnnotation("show_end_status")
    val showEndStatus: Boolean?,
    @JsonKeyAnnotation("show_flag")
    val showFlag: Boolean?
)
