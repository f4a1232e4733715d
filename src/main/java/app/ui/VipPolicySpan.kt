package app.ui

import android.content.Context
import cn.prirorel.netslsj.common.base.BaseViewModel

/**
 * Span that opens the VIP service agreement (vip_service_policy from the splash config) for the
 * charge page's view model.
 */
class VipPolicySpan(viewModel: BaseViewModel, context: Context) :
    PolicyLinkSpan(viewModel, context, "vip_service_policy", "")
