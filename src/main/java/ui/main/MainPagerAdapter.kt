/*
 * Supplies ViewPager2 pages from a source chosen by mode, casting the host to the fragment type
 * that mode expects. Mode 0 and the fallback mode each read an ordered map by the position's key.
 * Mode 1 builds pages from the tab titles in the current homeUIState.
 */
package ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.state.HomePageUIState
import app.ui.state.HomeTopicTitleUIState
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.home.HomeEmptyFragment
import cn.prirorel.netslsj.page.home.HomeFragment
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import cn.prirorel.netslsj.page.mine.MessageFragment

/**
 * ViewPager2 适配器，按 mode 区分页面来源：
 * - 0：MainFragment 的 pageMap
 * - 1：HomeFragment 的顶部 tab，按 tab id 缓存已创建的页面
 * - 其他：MessageFragment 的 tabFragments
 */
class MainPagerAdapter(
    private val mainFragment: BaseDataBindFragment<*>,
    private val mode: Int
) : FragmentStateAdapter(mainFragment) {

    override fun getItemCount(): Int =
        when (mode) {
            0 -> (mainFragment as MainFragment).pageMap.size
            1 -> {
                // homeUIState.value must be a HomePageUIState here and in createFragment, or the
                // cast throws.
                val state = (mainFragment as HomeFragment).homeViewModel.homeUIState.value as HomePageUIState
                state.tabTitles.size
            }
            else -> (mainFragment as MessageFragment).tabFragments.size
        }

    override fun createFragment(position: Int): Fragment =
        when (mode) {
            0 -> {
                val pageMap = (mainFragment as MainFragment).pageMap
                // Position picks the key at that index in iteration order; !! throws if its value
                // is null.
                pageMap[pageMap.keys.toList()[position]]!!
            }
            1 -> {
                val home = mainFragment as HomeFragment
                val state = home.homeViewModel.homeUIState.value as HomePageUIState
                val tabTitle = state.tabTitles[position] as HomeTopicTitleUIState
                val cacheKey = tabTitle.id
                val cache = home.cachedTabs

                // The also applies only to the when result, so a fragment is stored only when
                // newly created. The first request for tab id X builds a TemplateHomeFragment if
                // targetType is 2, else a HomeEmptyFragment. Later requests for X return the
                // cached one.
                cache[cacheKey] ?: when (tabTitle.targetType) {
                    2 -> TemplateHomeFragment.newInstance(position, tabTitle.topicId)
                    else -> HomeEmptyFragment.newInstance()
                }.also {
                    cache[cacheKey] = it
                }
            }
            else -> {
                val tabFragments = (mainFragment as MessageFragment).tabFragments
                tabFragments[tabFragments.keys.toList()[position]]!!
            }
        }
}
