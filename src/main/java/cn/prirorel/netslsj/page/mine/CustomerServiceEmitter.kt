/*
 * Routes mine-page actions from a flow into navigation on the fragment held as viewModel, or into
 * a WeChat customer-service request. A null action is ignored. After any non-null action,
 * including a customer-service tap with WeChat not ready, clickFirebaseType is called with null.
 */
package cn.prirorel.netslsj.page.mine

import android.os.Handler
import android.os.Looper
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import app.mine.MinePageActionInvoker
import kotlinx.coroutines.flow.FlowCollector
import app.mine.MineFragment as MinePageFragment
import uistate.MineAction
import wechat.isWxReady

class CustomerServiceEmitter(private val viewModel: MinePageFragment) : FlowCollector<MineAction?> {
    override suspend fun emit(value: MineAction?) {
        value?.let { event ->
            when (event) {
                // Redeeming a card goes through checkRealLogin, while contact-us navigates with no
                // login check.
                MineAction.REDEEM_CARD -> { viewModel.checkRealLogin { viewModel.simpleNavigateTo(R.id.mainFragment2RedeemCardFragment) } }
                MineAction.CUSTOMER_SERVICE -> {
                    val wxApi = NadirApplication.getWxApi()
                    // If isWxReady is false, this branch sends nothing and shows nothing.
                    if (isWxReady(wxApi)) {
                        // Lowest WeChat API level that can open a customer service chat
                        if (wxApi.getWXAppSupportAPI() >= 671090490) {
                            val req = WXOpenCustomerServiceChat.Req().apply { corpId = "YOUR_CORP_ID"; url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID?scene=source_app" }
                            wxApi.sendReq(req)
                        } else {
                            // Below that level no request is sent; instead the tips string, the
                            // app context and a main-looper Handler are passed to a_2.l.
                            com.umeng.commonsdk.a_2.l(NadirApplication.getAppContext(), NadirApplication.getAppResources().getString(R.string.Main_Text_WeChatUnauthorizedtips2), Handler(Looper.getMainLooper()))
                        }
                    }
                }
                MineAction.MINE_INFO -> { viewModel.checkLogin { viewModel.simpleNavigateTo(R.id.mainFragment2mineInfoFragment) } }
                MineAction.CONTACT_US -> viewModel.simpleNavigateTo(R.id.contactUsFragment)
                // Gold detail is handled by MinePageActionInvoker with kind 1 rather than by
                // navigating here.
                MineAction.GOLD_DETAIL -> MinePageActionInvoker(viewModel, 1).invoke()
            }
            viewModel.mineViewModel.clickFirebaseType(null)
        }
    }
}
