/*
 * Search response read by Gson: a total count plus matched and recommended dramas, where either
 * list may be null.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

data class SearchResultData(
    @b_2("total")
    val total: Int,

    @b_2("records")
    val result: List<SearchResultDramaData>?,

    @b_2("recommend")
    val recommend: List<SearchResultDramaData>?
)
