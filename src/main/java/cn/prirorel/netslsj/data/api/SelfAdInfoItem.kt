package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * 自家广告
 */
data class SelfAdInfoItem(

    @b_2("img_url")
    val imgUrl:String,//图片地址

    @b_2("jump_type")
    val jumpType:Int,//跳转类型

    @b_2("jump_value")
    val jumpValue:String//跳转值
)
