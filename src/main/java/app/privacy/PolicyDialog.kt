package app.privacy

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.preload.KvStore
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogPrivacyPolicyAgreeBinding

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
                privacyTextCn = text,
                privacyTextUy = text,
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
     * "I have read and agree to the User Agreement and the Privacy Policy", with both names as
     * links to their pages (addresses from the app config, else the built-in ones).
     */
    private fun policyText(): SpannableString {
        val text = getString(R.string.login_policy_protocol)
        val spannable = SpannableString(text)
        addLink(
            spannable, text, getString(R.string.login_user_agreement_name),
            KvStore.get("https://h5.app.example/doc/user", "user_agree_policy")
        )
        addLink(
            spannable, text, getString(R.string.login_privacy_policy_name),
            KvStore.get("https://h5.app.example/doc/privacyPolicy", "privacy_policy")
        )
        return spannable
    }

    private fun addLink(spannable: SpannableString, text: String, name: String, url: String) {
        val start = text.indexOf(name)
        if (start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClick?.invoke(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.app_theme_color)
                ds.isUnderlineText = false
            }
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
