package app.privacy

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import app.preload.KvStore
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogPrivacyPolicyAgreeBinding
import t1.getUserPolicyContract

/**
 * The privacy policy dialog of the first start: agree, refuse, or open the user agreement or the
 * privacy policy. It cannot be cancelled; one of the two buttons decides.
 */
class PolicyDialog : BaseBindDialog<DialogPrivacyPolicyAgreeBinding>() {

    /** Agree was pressed; the dialog closes itself. */
    var onAgreeClick: (() -> Unit)? = null

    /** Refuse was pressed. */
    var onRefuseClick: (() -> Unit)? = null

    /** A link of the text was pressed, with the page's address. */
    var onLinkClick: ((String) -> Unit)? = null

    /** The dialog has closed. */
    var onDismiss: (() -> Unit)? = null

    override fun isCancelableByDefault(): Boolean = false

    override fun initView2() {
        val text = policyText()
        binding.setData(
            PrivacyPolicyUIState(
                // One sentence, shown once: there is no Uyghur text of it.
                privacyTextCn = text,
                privacyTextUy = null,
                onClickAgreeAction = {
                    dismissSafely()
                    onAgreeClick?.invoke()
                },
                onClickDisAgreeAction = { onRefuseClick?.invoke() },
            )
        )
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
        dismissCallback = { onDismiss?.invoke() }
    }

    /**
     * The splash opened a linked page over the dialog: its view goes, but the dialog comes back
     * with the splash on Back, so this is no close.
     */
    override fun onDestroyView() {
        dismissCallback = null
        super.onDestroyView()
    }

    /**
     * "I have read and agree to the User Agreement and the Privacy Policy", with both names as
     * links to their pages (addresses from the app config, else the built-in ones).
     */
    private fun policyText(): SpannableString = SpannableString(
        requireContext().getUserPolicyContract(R.string.login_policy_protocol, R.color.app_theme_color,
            { onLinkClick?.invoke(KvStore.get("https://h5.app.example/doc/user", "user_agree_policy")) },
            { onLinkClick?.invoke(KvStore.get("https://h5.app.example/doc/privacyPolicy", "privacy_policy")) })
    )
}
