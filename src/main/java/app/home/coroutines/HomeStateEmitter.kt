/*
 * Applies one slice of the home UI state to the fragment's views, and kind picks the slice: 0
 * passes a page load state to the refresh controller, 1 shrinks the background image, and any
 * other kind sets the header height. Each value is cast to the type its kind expects, so pairing a
 * kind with the wrong flow fails with a cast error.
 */
package app.home.coroutines

import app.ui.state.HomePageUIState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.databinding.FragmentHomeBinding
import cn.prirorel.netslsj.page.home.HomeFragment
import kotlinx.coroutines.flow.FlowCollector

class HomeStateEmitter(
    private val owner: HomeFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val pageLoadUiState = value as PageLoadUIState
                // Nothing happens while no refresh controller is set.
                owner.refreshController?.bindLoadState(pageLoadUiState)
            }
            1 -> {
                val isExpandCover = value as Boolean
                val dramaData = (owner.homeViewModel.homeUIState.value as HomePageUIState).historyDrama
                if (dramaData != null && !isExpandCover) {
                    val bannerView = (owner.binding2 as FragmentHomeBinding).bgImage
                    val layoutParams = bannerView.layoutParams
                    // Converts 108 dp to pixels with rounding: density 3.0 gives 324.5, which
                    // truncates to 324.
                    layoutParams.height = (108.0f * owner.requireContext().resources.displayMetrics.density + 0.5f).toInt()
                    bannerView.layoutParams = layoutParams
                }
            }
            else -> {
                val height = (value as Number).toInt()
                val headerView = (owner.binding2 as FragmentHomeBinding).headerView
                val layoutParams = headerView.layoutParams
                layoutParams.height = height
                headerView.layoutParams = layoutParams
            }
        }
    }
}
