package app.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.preload.KvStore
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.viewmodel.YouthModeViewModel

/**
 * Span in the youth-mode tips that opens the child protection policy as a web action.
 */
class ChildProtectPolicySpan(
    private val viewModel: YouthModeViewModel,
    private val context: Context,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url = KvStore.get("https://h5.app.example/doc/childProtect", "child_protect_policy") as String
        viewModel.setupClickAction(BaseViewModel.ActionType.WEB, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, 2131099715)
        ds.isUnderlineText = false
    }
}
