package app.charge

import android.app.Activity
import android.content.Context
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.data.api.WechatPayInfo
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands a created order to the payment app. Neither answer means "paid": the server decides that
 * (CheckPayResultDialog asks it).
 */
object LoginTool {

    /** Sends the server's WeChat pay parameters to WeChat; false when WeChat cannot take them. */
    fun launchWxPay(context: Context, payInfo: WechatPayInfo?): Boolean {
        payInfo ?: return false
        val api = NadirApplication.wxApi
        if (!api.isWXAppInstalled) {
            return false
        }
        val req = PayReq().apply {
            appId = payInfo.appId
            partnerId = payInfo.partnerId
            prepayId = payInfo.prepayId
            nonceStr = payInfo.nonceStr
            timeStamp = payInfo.timeStamp
            packageValue = payInfo.packageValue
            sign = payInfo.sign
            signType = payInfo.signType
            extData = payInfo.orderId
        }
        return api.sendReq(req)
    }

    /** Runs Alipay with the server's order string, off the main thread; gives Alipay's resultStatus. */
    suspend fun launchAliPay(activity: Activity, orderStr: String?): String? {
        orderStr ?: return null
        return withContext(Dispatchers.IO) {
            PayTask(activity).payV2(orderStr, true)["resultStatus"]
        }
    }
}
