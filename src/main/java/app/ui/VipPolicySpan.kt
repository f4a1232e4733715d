package app.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.preload.KvStore
import cn.prirorel.netslsj.common.base.BaseViewModel

/**
 * Span that opens the VIP service agreement (vip_service_policy from the splash config) as a web
 * action of the charge page's view model.
 */
class VipPolicySpan(
    private val viewModel: BaseViewModel,
    private val context: Context,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url = KvStore.get("", "vip_service_policy") as String
        viewModel.setupClickAction(BaseViewModel.ActionType.WEB, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, 2131099715)
        ds.isUnderlineText = false
    }
}
