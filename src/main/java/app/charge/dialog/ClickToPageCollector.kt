package app.charge.dialog

import android.content.Intent
import android.net.Uri
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The retention dialog's page routes (ClickToPageLambda): an outside link opens the browser, any
 * other route goes to [ChargeRetainDialog.navigateCallback] with its screen id and arguments.
 * Each handled event is marked done.
 */
class ClickToPageCollector(private val host: ChargeRetainDialog) : FlowCollector<BaseViewModel.NavigationEvent?> {

    override suspend fun emit(value: BaseViewModel.NavigationEvent?) {
        value ?: return
        if (value.action == BaseViewModel.ActionType.OUTSIDE_WEB) {
            try {
                host.requireContext().startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(value.url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            host.navigateCallback?.invoke(value.action.destination, value.bundle)
        }
        host.viewModel.clickToPageActionDone()
    }
}
