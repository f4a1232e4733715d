package app.privacy

/**
 * What a button of the privacy policy dialog does.
 */
fun interface PrivacyPolicyAction {
    fun invoke()
}
