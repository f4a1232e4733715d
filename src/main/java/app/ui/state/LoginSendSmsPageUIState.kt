package app.ui.state

import app.ui.LoginCallable

/**
 * Each action may be null, so callers must check before invoking it.
 */
data class LoginSendSmsPageUIState(
    val isChoosePolicy: Boolean,
    val phoneState: PhoneState,
    val doSendSmsAction: LoginCallable?,
    val doWeChatLoginAction: LoginCallable?,
    val clickPolicyBtn: LoginCallable?
)
