/*
 * Maps a numeric click kind from the SMS login page to its action: opening a web page with a
 * policy URL, sending the SMS code, or starting a WeChat authorization request.
 */
package app.login.fragment

import app.component.AppContext
import app.preload.KvStore
import wechat.WeChatHelper
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.login.LoginGetSmsFragment
import cn.prirorel.netslsj.page.web.WebFragment
import com.tencent.mm.opensdk.modelmsg.SendAuth

internal class LoginGetSmsClickAction(
    private val fragment: LoginGetSmsFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 2 open the same page, as do 1 and 3; any kind outside 0 to 4 falls to the
        // WeChat branch.
        when (kind) {
            // The URL is whatever KvStore returns for these two arguments, cast to String, so a
            // non-String value throws here.
            0 -> fragment.navigateToWithBundle(
                R.id.web_fragment,
                WebFragment.newBundle(KvStore.get("https://app.example/doc/user", "user_agree_policy") as String),
            )
            1 -> fragment.navigateToWithBundle(
                R.id.web_fragment,
                WebFragment.newBundle(KvStore.get("https://app.example/doc/privacyPolicy", "privacy_policy") as String),
            )
            2 -> fragment.navigateToWithBundle(
                R.id.web_fragment,
                WebFragment.newBundle(KvStore.get("https://app.example/doc/user", "user_agree_policy") as String),
            )
            3 -> fragment.navigateToWithBundle(
                R.id.web_fragment,
                WebFragment.newBundle(KvStore.get("https://app.example/doc/privacyPolicy", "privacy_policy") as String),
            )
            4 -> {
                // Runs the current UI state's policy callback, if one is set, before requesting
                // the SMS.
                fragment.viewModel.loginSendSmsUIState.value.clickPolicyBtn?.invoke()
                fragment.viewModel.sendSms()
            }
            else -> {
                fragment.viewModel.loginSendSmsUIState.value.clickPolicyBtn?.invoke()
                val wxapi = AppContext.getWxApi()
                // Without WeChat available, this branch only runs the policy callback.
                if (WeChatHelper.isWeChatAvailable(wxapi)) {
                    wxapi.sendReq(SendAuth.Req().apply {
                        scope = "snsapi_userinfo"
                        state = "Kewaz_wx_login"
                    })
                }
            }
        }
    }
}
