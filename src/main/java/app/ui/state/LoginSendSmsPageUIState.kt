/*
 * Login SMS page state: policy-consent flag, phone input state and optional action callbacks.
 */
package app.ui.state

data class LoginSendSmsPageUIState(
    val isChoosePolicy: Boolean,
    val phoneState: PhoneState,
    val doSendSmsAction: (() -> Unit)?,
    val doWeChatLoginAction: (() -> Unit)?,
    val clickPolicyBtn: (() -> Unit)?
)
