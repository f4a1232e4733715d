/*
 * Each emitted feed list either installs the vertical pager's adapter, on the first emission, or
 * refreshes the one already there. The page count comes from the view model's recommendDramas
 * rather than from the emitted list.
 */
package app.drama

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.state.RecommendDramaUIState
import cn.prirorel.netslsj.page.drama.RecommendDramaFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the feed into the Recommend tab's vertical pager: one RecommendDramaFragment per clip.
 */
class RecommendDramasListCollector(private val fragment: RecommendFragment) : FlowCollector<List<RecommendDramaUIState>> {
    override suspend fun emit(value: List<RecommendDramaUIState>) {
        val pager = fragment.binding.viewPager
        val adapter = pager.adapter
        if (adapter == null) {
            pager.adapter = object : FragmentStateAdapter(fragment) {
                // The count is read again on each call, so notifyDataSetChanged picks up a longer
                // or shorter list without a new adapter; an empty list shows no pages.
                override fun getItemCount(): Int = fragment.viewModel.recommendDramas.value.size

                override fun createFragment(position: Int): Fragment = RecommendDramaFragment.newInstance(position)
            }
        } else {
            adapter.notifyDataSetChanged()
        }
    }
}
