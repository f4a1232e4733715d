package cn.prirorel.netslsj.data.api

import X4.b_2

/**
 * The body field is exposed here as aliInfo.
 */
data class AliPayParams(
    @b_2("body")
    val aliInfo: String
)
