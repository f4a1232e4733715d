/*
 * A clickable text span that opens the privacy policy as a web action through the login view
 * model. The link is drawn in a resource color with no underline.
 */
package app.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.preload.KvStore
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.viewmodel.LoginViewModel

class PrivacyPolicySpan(
    private val viewModel: LoginViewModel,
    private val context: Context,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val type = BaseViewModel.ActionType.WEB
        // A URL stored under "privacy_policy" takes precedence; the built-in address is used only
        // when none is stored.
        val url = KvStore.get("https://h5.app.example/doc/privacyPolicy", "privacy_policy") as String
        viewModel.setupClickAction(type, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, 2131099715)
        ds.isUnderlineText = false
    }
}
