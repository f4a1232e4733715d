package cn.prirorel.netslsj.page.drama

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The drama's episode pager: one DramaPartDetailFragment per part of the loaded list, then one
 * last page with the end-of-drama recommendations.
 */
class DramaFragmentAdapter(private val fragment: DramaFragment) : FragmentStateAdapter(fragment) {

    private val partCount: Int
        get() = fragment.viewModel.dramaDetailPageUI.value.partList.size

    override fun getItemCount(): Int = if (partCount > 0) partCount + 1 else 0

    override fun createFragment(position: Int): Fragment {
        if (position < partCount) {
            return DramaPartDetailFragment.newInstance(position)
        }
        val dramaInfo = fragment.viewModel.dramaDetailPageUI.value.dramaInfo
        return DramaEndRecommendFragment.newInstance(dramaInfo.dramaId, dramaInfo.updateFinished)
    }
}
