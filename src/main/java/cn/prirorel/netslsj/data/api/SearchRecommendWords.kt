package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * 搜索推荐词
 */
data class SearchRecommendWords(
    @b_2("id")
    val id: String?,

    @b_2("jump_type")
    val jumpType: Int,

    @b_2("word")
    val words: String,//搜索的内容

    @b_2("jump_value")
    val jumpValue: String //跳转的值
)
