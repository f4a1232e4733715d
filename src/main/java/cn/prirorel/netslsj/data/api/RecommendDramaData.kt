package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

/**
 *推荐短剧结果
 */
data class RecommendDramaData(

    @b_2("resource_id")
    val albumId: Int,

    @b_2("id")
    val videoId: Int,

    @b_2("path")
    val path: String,

    @b_2("tiny_img")
    val tinyImg: String,

    @b_2("is_collect")
    val isCollect: Boolean,

    @b_2("favorites")
    val favorites: Int,

    @b_2("resource_name")
    val resourceName: String,

    @b_2("serial_number")
    val serialNumber: Int,

    @b_2("subsets")
    val subsets: Int,

    @b_2("viewMode")
    val viewMode:String,//	二级页面样式

    @b_2("displayWatermark")
    val displayWatermark: Boolean,// 是否显示水印,

    @b_2("describe")
    val describe: String,


    @b_2("shareText")
    val shareText: String,

    @b_2("defaultLevel")
    val defaultQuality: String,
)
