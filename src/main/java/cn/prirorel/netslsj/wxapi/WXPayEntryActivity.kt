package cn.prirorel.netslsj.wxapi

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * The screen WeChat hands its pay answer to (taken in as WXEntryActivity takes the login answer).
 * The answer's errCode is posted as text as "wechat_pay_result", which WechatPayController waits
 * for before it asks the server whether the order is paid.
 */
class WXPayEntryActivity : WXEntryActivity() {

    override fun onResp(resp: BaseResp?) {
        resp?.let { LiveEventBus.get("wechat_pay_result", String::class.java).post(it.errCode.toString()) }
        finish()
    }
}
