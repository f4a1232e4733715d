package cn.prirorel.netslsj.data.api

import X4.b_2

/**
 * 搜索预测词
 */
data class SearchThinkItem (
    @b_2("id")
    val id:Int,//资源id

    @b_2("resource_name")
    val name:String//资源名称
)
