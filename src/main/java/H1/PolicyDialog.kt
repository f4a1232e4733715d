package H1

import android.text.method.LinkMovementMethod
import app.policy.DialogPolicyData
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogPolicyBinding
import t1.getUserPolicyContract

/**
 * The login screen's policy dialog: the policy text with its User Agreement ([onAgree]) and
 * Privacy Policy ([onReject]) links, an agree button that closes it and goes on ([onClose]) and a
 * cancel button.
 */
class PolicyDialog : BaseBindDialog<DialogPolicyBinding>() {

    var onAgree: (() -> Unit)? = null
    var onReject: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    override fun initView2() {
        getBinding().agreeText.movementMethod = LinkMovementMethod.getInstance()
        getBinding().agreeText.text = requireContext().getUserPolicyContract(
            2131951846,
            2131099714,
            onServiceClick = { onAgree?.invoke() },
            onPrivacyClick = { onReject?.invoke() }
        )
        getBinding().setData(DialogPolicyData(
            agreeAction = {
                dismissSafely()
                onClose?.invoke()
            },
            cancelAction = { dismissSafely() }
        ))
    }
}
