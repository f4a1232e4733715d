package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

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
) {
    /** UnlockDramaRequestTask reads the result code under this name. */
    val code: Int get() = resultCode
}
