package cn.prirorel.netslsj.page.login

import cn.prirorel.netslsj.R
import ui.LoginAction

/**
 * What the SMS login screen does for each LoginViewModel action; the action is marked done
 * afterwards.
 */
class LoginGetSmsClickBlock(private val fragment: LoginGetSmsFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val action = value as LoginAction? ?: return
        val viewModel = fragment.viewModel
        when (action) {
            // Agreeing in the dialog ticks the policy and goes on with the chosen login.
            LoginAction.SHOW_POLICY_DIALOG_PHONE_LOGIN -> fragment.showPolicyDialog {
                viewModel.loginSendSmsUIState.value.clickPolicyBtn?.invoke()
                viewModel.sendSms()
            }
            LoginAction.SHOW_POLICY_DIALOG_WE_CHAT_LOGIN -> fragment.showPolicyDialog {
                viewModel.loginSendSmsUIState.value.clickPolicyBtn?.invoke()
                viewModel.loginSendSmsUIState.value.doWeChatLoginAction?.invoke()
            }
            LoginAction.USER_AGREEMENT_POLICY -> fragment.goServiceContract()
            LoginAction.PRIVACY_POLICY -> fragment.goPrivacyPolicy()
            LoginAction.TO_INPUT_VERIFIER_CODE -> fragment.navigateToWithBundle(
                R.id.login_input_verifier_code_fg,
                LoginInputVerifierCodeFragment.newBundle(viewModel.loginSendSmsUIState.value.phoneState.phone)
            )
            LoginAction.LOGIN_SUCCESS -> fragment.onNavigateBack()
            LoginAction.START_COUNT_DOWN_HANDLER -> {}
        }
        viewModel.doClickAction(null)
    }
}
