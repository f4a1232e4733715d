package app.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.preload.KvStore
import cn.prirorel.netslsj.common.base.BaseViewModel

/**
 * Span that opens a policy page as a web action of [viewModel]: the URL stored under [key], else
 * [defaultUrl]. Drawn in the link colour without an underline, as PrivacyPolicySpan is.
 */
open class PolicyLinkSpan(
    private val viewModel: BaseViewModel,
    private val context: Context,
    private val key: String,
    private val defaultUrl: String,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url = KvStore.get(defaultUrl, key) as String
        viewModel.setupClickAction(BaseViewModel.ActionType.WEB, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, 2131099715)
        ds.isUnderlineText = false
    }
}
