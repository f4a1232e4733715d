package ui.main

import android.content.Intent
import android.net.Uri
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.page.MainFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Carries out the main screen's routing requests: OUTSIDE_WEB opens the system browser, every
 * other action opens its screen with the event's arguments.
 */
class ClickToPageHandler(
    private val fragment: MainFragment
) : FlowCollector<BaseViewModel.NavigationEvent?> {
    override suspend fun emit(value: BaseViewModel.NavigationEvent?) {
        val event = value ?: return
        if (event.actionType == BaseViewModel.ActionType.OUTSIDE_WEB) {
            // A link no app can open is dropped.
            try {
                fragment.requireContext().startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(event.url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (event.actionType.route != 0) {
            fragment.navigateToWithBundle(event.actionType.route, event.bundle)
        }
        fragment.viewModel.clickToPageActionDone()
    }
}
