package app.drama

import android.content.Intent
import android.net.Uri
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The Recommend tab's navigation (from the floating promo): OUTSIDE_WEB opens the browser, every
 * other action opens its page; then the action is marked done.
 */
class RankState(private val fragment: RecommendFragment) : FlowCollector<BaseViewModel.NavigationEvent?> {
    override suspend fun emit(value: BaseViewModel.NavigationEvent?) {
        value ?: return
        if (value.actionType == BaseViewModel.ActionType.OUTSIDE_WEB) {
            try {
                fragment.requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value.url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            fragment.navigateToWithBundle(value.actionType.destination, value.bundle)
        }
        fragment.viewModel.clickToPageActionDone()
    }
}
