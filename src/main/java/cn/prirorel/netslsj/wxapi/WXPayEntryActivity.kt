package cn.prirorel.netslsj.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.prirorel.netslsj.NadirApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * The screen WeChat hands its pay answer to. The answer's errCode is posted as text as
 * "wechat_pay_result", which WechatPayController waits for before it asks the server whether the
 * order is paid.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NadirApplication.wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        NadirApplication.wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        LiveEventBus.get("wechat_pay_result", String::class.java).post(resp.errCode.toString())
        finish()
    }
}
