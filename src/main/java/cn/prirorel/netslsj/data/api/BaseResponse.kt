package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2
import app.network.ApiException

data class BaseResponse<T>(
    @b_2("result")
    val resultCode: Int,

    @b_2("msg")
    val msg: String,

    @b_2("data")
    val data: T?

) {
    /**
     * specified data is not null.
     *
     * @return data
     * @throws ApiException [resultCode != SUCCESS_CODE] or data is null.
     */
    @Throws(ApiException::class)
    fun requireData(): T {
        if (resultCode == SUCCESS_CODE && data != null) {
            return data
        }
        // Also reached when resultCode is 1000 but data is null, so callers get ApiException(1000,
        // msg).
        throw ApiException(resultCode, msg)
    }

    companion object {
        const val SUCCESS_CODE: Int = 1000
    }
}
