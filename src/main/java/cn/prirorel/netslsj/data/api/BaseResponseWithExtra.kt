package cn.prirorel.netslsj.data.api

import X4.b_2

/**
 * Same keys as BaseResponse plus an optional extra, but no requireData check.
 */
data class BaseResponseWithExtra<T>(
    @b_2("result")
    val resultCode: Int,

    @b_2("msg")
    val msg: String,

    @b_2("data")
    val data: T?,

    @b_2("extra")
    val extra: Extra?,
)
