package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * 搜索预测词
 */
data class SearchThinkItem (
    @b_2("id")
    val id:Int,//资源id

    @b_2("resource_name")
    val name:String//资源名称
)
