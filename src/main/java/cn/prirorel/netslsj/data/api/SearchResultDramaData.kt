package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

/**
 *搜索结果短剧
 */
data class SearchResultDramaData(
    @b_2("id")
    val videoId: Int,

    @b_2("tiny_img")
    val tinyImg: String,

    @b_2("resource_name")
    val resourceName: String,


    @b_2("serial_number")
    val serialNumber: Int,

    @b_2("subsets")
    val subsets: Int,

    @b_2("update_status")
    val updateStatus: String, //更新状态

    @b_2("updateSubsets")
    val updateSubsets: Int,

    @b_2("subscript")
    val cornerList: List<DramaCorner>?,

    @b_2("describe")
    val describe: String,
)
