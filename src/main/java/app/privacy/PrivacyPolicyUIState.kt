package app.privacy

import android.text.SpannableString

/**
 * UI state for the privacy policy.
 */
data class PrivacyPolicyUIState(
    @JvmField val privacyTextCn: SpannableString?,
    @JvmField val privacyTextUy: SpannableString?,
    @JvmField val onClickAgreeAction: PrivacyPolicyAction,
    @JvmField val onClickDisAgreeAction: PrivacyPolicyAction,
)
