package ui

/**
 * One-shot actions of the login screens (LoginViewModel.doClickAction). SendVerifyCodeJob knows
 * this type as app.ui.LoginClickAction.
 */
enum class LoginAction {
    LOGIN_SUCCESS,
    SHOW_POLICY_DIALOG_PHONE_LOGIN,
    SHOW_POLICY_DIALOG_WE_CHAT_LOGIN,
    USER_AGREEMENT_POLICY,
    PRIVACY_POLICY,
    START_COUNT_DOWN_HANDLER,
    TO_INPUT_VERIFIER_CODE
}
