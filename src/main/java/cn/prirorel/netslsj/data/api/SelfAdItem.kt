/*
 * One ad entry; its JSON key img carries a list of image entries, each with a jump type and value.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

data class SelfAdItem(
    @b_2("id")
    val id:Int,

    @b_2("img")
    val infoList:List<SelfAdInfoItem>,
)
