package app.ui

import android.content.Context
import cn.prirorel.netslsj.viewmodel.YouthModeViewModel

/** Span in the youth-mode tips that opens the child protection policy. */
class ChildProtectPolicySpan(viewModel: YouthModeViewModel, context: Context) :
    PolicyLinkSpan(viewModel, context, "child_protect_policy", "https://h5.app.example/doc/childProtect")
