package wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

/** Whether WeChat can take a request: it is installed on the device. */
object WeChatHelper {
    @JvmStatic
    fun isWeChatAvailable(api: IWXAPI?): Boolean = api != null && api.isWXAppInstalled
}

fun isWxReady(api: IWXAPI?): Boolean = WeChatHelper.isWeChatAvailable(api)
