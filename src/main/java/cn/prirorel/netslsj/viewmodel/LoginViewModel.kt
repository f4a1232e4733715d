/*
 * Drives the login screens through state flows for the one-shot screen action, the phone and
 * policy form, the last login type and the history flag. The phone, visitor, WeChat and
 * history-account paths all end in loginSuccess or the same steps it takes: save the session, post
 * login_status_changed, then emit LOGIN_SUCCESS, which loginEndFlow passes on. setUpLoginSendSms
 * must run before the form's buttons have actions. The companion functions run when a button is
 * clicked and check the policy tick first. If the tick is missing, they ask the screen for a
 * policy dialog instead of continuing.
 */
package cn.prirorel.netslsj.viewmodel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.preload.KvStore
import app.ui.state.LoginSendSmsPageUIState
import state.LoginTypeUIState
import app.ui.state.PhoneState
import app.user.UserSession
import app.ui.dialog.LoginHistoryInfo
import app.ui.DoPhoneLogin
import app.ui.SendVerifyCodeJob
import app.ui.LoginCallable
import wechat.WeChatHelper
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.data.api.UserData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern
import api.ApiService
import app.analytics.Analytics
import ui.LoginAction

class LoginViewModel(val service: ApiService) : BaseViewModel() {

    /**
     * A StateFlow does not re-emit a value equal to its current one. Posting the same action twice
     * in a row reaches collectors only once, unless the value is set to something else, such as
     * null, in between.
     */
    private val _doClickAction: MutableStateFlow<LoginAction?> = MutableStateFlow(null)
    val doClickAction: StateFlow<LoginAction?> = _doClickAction.asStateFlow()

    private val _loginSendSmsUIState: MutableStateFlow<LoginSendSmsPageUIState> =
        MutableStateFlow(LoginSendSmsPageUIState(false, PhoneState(), null, null, null))
    val loginSendSmsUIState: StateFlow<LoginSendSmsPageUIState> = _loginSendSmsUIState.asStateFlow()

    private val _lastLoginUIState: MutableStateFlow<LoginTypeUIState?> = MutableStateFlow(null)
    val lastLoginUIState: StateFlow<LoginTypeUIState?> = _lastLoginUIState.asStateFlow()

    private val _noHistoryData: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val noHistoryData: StateFlow<Boolean?> = _noHistoryData.asStateFlow()

    /** Emits once a login succeeded (LoginAction.LOGIN_SUCCESS). */
    val loginEndFlow: Flow<LoginAction?> = doClickAction.filter { it == LoginAction.LOGIN_SUCCESS }

    /**
     * The default is "uy", so if no language has been stored, isCn is false. It becomes true only
     * when some other value is stored.
     */
    val isCn: Boolean = KvStore.get("uy", "choose_language") != "uy"

    fun doClickAction(action: LoginAction?) {
        _doClickAction.value = action
    }

    // Login types 3 and 4 share one icon; otherwise only types 9 and 10 have one
    private fun getLoginTypeRes(type: Int, identity: Int) = if (identity != 3 && identity != 4) {
        when (type) {
            9 -> 2131231020
            10 -> 2131231019
            else -> -1
        }
    } else {
        2131231015
    }

    private fun isPhoneNumber(number: String): Boolean {
        // The length check returns early. The pattern then needs a leading 1, a second digit from
        // 3 to 9 and nine more digits, so "13812345678" passes and "12812345678" fails.
        if (number.length != 11) return false
        return Pattern.compile("^1[3-9]\\d{9}$").matcher(number).matches()
    }

    fun onPhoneInputChanged(input: String) {
        _loginSendSmsUIState.update {
            // Each keystroke replaces the phone state with the raw input and its validity. Other
            // form fields, such as the policy tick, are kept.
            it.copy(phoneState = PhoneState(input, isPhoneNumber(input)))
        }
    }

    fun sendSms(isRegister: Boolean = false) {
        viewModelScope.launch {
            // Under the page's loading overlay; a resend from the code screen (sendSms(true)) restarts its countdown instead.
            SendVerifyCodeJob(isRegister)
        }
    }

    /** Logs in with the SMS code; a refused code shows the server's message (DoPhoneLogin). */
    fun doPhoneLogin(phone: String, verifierCode: String) {
        viewModelScope.launch {
            DoPhoneLogin(this@LoginViewModel, phone, verifierCode)
        }
    }

    fun doVisitorLogin() {
        viewModelScope.launch {
            // Only success is handled here. isShortcut false means the status event carries true
            // and LOGIN_SUCCESS is emitted.
            requestApi { service.visitorLogin() }.onSuccess { loginSuccess(it, false) }
        }
    }

    /** The WeChat auth code from the login screen: a WeChat login (the server takes the code alone). */
    fun bindWeChat(wxCode: String, phone: String) = doWeChatLogin(wxCode)

    fun doWeChatLogin(wxCode: String) {
        viewModelScope.launch {
            // The server's answer goes through the same loginSuccess path as the visitor login.
            requestApi { service.weChatLogin(wxCode) }.onSuccess { loginSuccess(it, false) }
        }
    }

    /** Logs in again with an account picked from the login history. */
    fun selectHistoryAccountUI(info: LoginHistoryInfo) {
        // The stored token is reused with no request to the server, and 0 is passed as the last
        // argument, the same as in loginSuccess.
        UserSession.instance.saveLoginInfo(info.token, info.nickName, info.userId, info.userIdStr, info.loginType, 0L)
        LiveEventBus.get("login_status_changed", Boolean::class.javaObjectType).post(true)
        doClickAction(LoginAction.LOGIN_SUCCESS)
    }

    fun loginSuccess(userData: UserData, isShortcut: Boolean) {
        // The register analytics event and the reportUmengEvent call run only when the server
        // marks the login as a registration.
        if (userData.isBindRegister) {
            val properties = JSONObject()
            properties.put("method", "register")
            properties.put("is_success", true)
            Analytics.trackEvent("register", properties)
            UserSession.reportUmengEvent(2, null)
        }
        val nickname = userData.nickname
        // The display name is the nickname when it is non-empty. Otherwise it is the username, or
        // an empty string when that is null too.
        UserSession.instance.saveLoginInfo(
            userData.token,
            if (nickname != null && nickname.isNotEmpty()) userData.nickname else (userData.username?:""),
            userData.userId,
            userData.userIdStr?:"",
            userData.loginChannel,
            0L
        )
        // A shortcut login posts false and emits no LOGIN_SUCCESS, so the login screen gets no
        // signal to close.
        LiveEventBus.get("login_status_changed", Boolean::class.javaObjectType).post(!isShortcut)
        if (!isShortcut){
            doClickAction(LoginAction.LOGIN_SUCCESS)
        }
    }

    fun setUpLoginSendSms() {
        val loginSendSmsPageUI = LoginSendSmsPageUIState(
            false,
            PhoneState(),
            // The buttons' actions are LoginCallable (0 send code, 1 WeChat, 2 policy tick), which
            // run onPhoneLoginClick, onWeChatLoginClick and toggleAgreement below at click time.
            @Suppress("UNCHECKED_CAST") (LoginCallable(this, 0) as () -> Unit),
            @Suppress("UNCHECKED_CAST") (LoginCallable(this, 1) as () -> Unit),
            @Suppress("UNCHECKED_CAST") (LoginCallable(this, 2) as () -> Unit)
        )
        // This replaces the whole form, so any phone input typed earlier is lost.
        _loginSendSmsUIState.value = loginSendSmsPageUI
    }

    companion object {
        @JvmStatic
        fun onPhoneLoginClick(model: LoginViewModel): Any = with(model) {
                // The actions read state at click time, so a policy toggle made after setup takes
                // effect.
                if (loginSendSmsUIState.value.isChoosePolicy) {
                    sendSms()
                } else {
                    doClickAction(LoginAction.SHOW_POLICY_DIALOG_PHONE_LOGIN)
                }
                // Each handler returns Unit typed as Any, which lets it be called as a
                // LoginCallable action.
                Unit
        }

        @JvmStatic
        fun onWeChatLoginClick(model: LoginViewModel): Any = with(model) {
                if (loginSendSmsUIState.value.isChoosePolicy) {
                    val api = NadirApplication.wxApi
                    // When WeChat is not available, nothing happens and the screen gets no action.
                    if (WeChatHelper.isWeChatAvailable(api)) {
                        val req = SendAuth.Req()
                        // The snsapi_userinfo scope asks WeChat for user-info authorization. The
                        // state string is sent back in WeChat's auth response.
                        req.scope = "snsapi_userinfo"
                        req.state = "Kewaz_wx_login"
                        api.sendReq(req)
                    }
                } else {
                    doClickAction(LoginAction.SHOW_POLICY_DIALOG_WE_CHAT_LOGIN)
                }
                Unit
        }

        @JvmStatic
        fun toggleAgreement(model: LoginViewModel): Any = with(model) {
                // The new value is the opposite of the current one, so each click flips the tick.
                _loginSendSmsUIState.update { it.copy(isChoosePolicy = !_loginSendSmsUIState.value.isChoosePolicy) }
                Unit
        }
    }

    fun getLoginProText(): SpannableStringBuilder {
        val context = NadirApplication.context
        val policyProtocol = context.getString(2131951846)
        val userAgreement = context.getString(2131951850)
        val youth = context.getString(2131951849)

        val proText = SpannableStringBuilder(policyProtocol)

        // indexOf finds only the first occurrence. A string that is missing gives -1, and its span
        // is skipped.
        val startAgreement = policyProtocol.indexOf(userAgreement)
        val startYouth = policyProtocol.indexOf(youth)

        if (startAgreement > -1) {
            val clickSpan1 = object : ClickableSpan() {
                override fun onClick(widget: View) = doClickAction(LoginAction.USER_AGREEMENT_POLICY)
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.colorRed)
                    ds.isUnderlineText = false
                }
            }
            // SPAN_EXCLUSIVE_INCLUSIVE makes the span grow over text inserted at its end. The
            // clickable text is red and not underlined.
            proText.setSpan(clickSpan1, startAgreement, startAgreement + userAgreement.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        if (startYouth > -1) {
            val clickSpan2 = object : ClickableSpan() {
                // Clicking the text from the third string emits PRIVACY_POLICY.
                override fun onClick(widget: View) = doClickAction(LoginAction.PRIVACY_POLICY)
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.colorRed)
                    ds.isUnderlineText = false
                }
            }
            proText.setSpan(clickSpan2, startYouth, startYouth + youth.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return proText
    }

}
