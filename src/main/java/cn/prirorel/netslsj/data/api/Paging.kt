package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * 分页结构
 */
data class Paging<T>(
    @b_2("current")
    val currentPage: Int, //当前多少页

    @b_2("pages")
    val totalPage: Int,//总页数

    @b_2("records")
    val listData: List<T> //数据
)
