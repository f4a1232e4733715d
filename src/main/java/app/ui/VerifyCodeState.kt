package app.ui

/** The answer to a resend of the login code: sent (restart the countdown) or failed (leave). */
enum class VerifyCodeState {
    Success,
    Error
}
