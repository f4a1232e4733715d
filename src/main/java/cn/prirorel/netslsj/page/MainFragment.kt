/*
 * Hosts the app's main tabs in a pager. setupPages always adds HOME to pageMap. Unless youth_mode
 * is set, it also adds MINE, and then RECOMMEND when main_has_recommend is set. It then attaches
 * the adapter and keeps every page offscreen. The status bar color and the binding's tab flags
 * follow the same KvStore flags, and loading and dialogs are handed to LoadDataBlock and the view
 * model.
 */
package cn.prirorel.netslsj.page

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.prirorel.netslsj.databinding.FragmentMainBinding
import cn.prirorel.netslsj.page.home.HomeFragment
import cn.prirorel.netslsj.viewmodel.MainViewModel
import kotlinx.coroutines.launch
import mainpage.LoadDataBlock
import mainpage.MainBaseFragment
import ui.main.MainPagerAdapter
import app.mine.MineFragment
import app.drama.RecommendFragment
import app.preload.KvStore
import app.ui.MainTab

class MainFragment : MainBaseFragment<FragmentMainBinding>() {
    val viewModel: MainViewModel by viewModels()

    /**
     * The LinkedHashMap keeps insertion order, so the pages stay in HOME, MINE, RECOMMEND order;
     * it is filled in setupPages before the adapter is set.
     */
    val pageMap: LinkedHashMap<MainTab, Fragment>

    init {
        pageMap = LinkedHashMap()
    }

    override fun initBinding() {
        binding.setViewModel(viewModel)
        // Both flags default to false when unset. Tab 2 (the Recommend tab) follows
        // main_has_recommend and tab 1 (the tab bar hidden) follows youth_mode.
        binding.setTab2Selected(KvStore.get(false, "main_has_recommend"))
        binding.setTab1Selected(KvStore.get(false, "youth_mode"))
    }

    override fun onStart() {
        super.onStart()
        // On each start, marks the current page as changed so the adapter rebinds it; if no
        // adapter has been set yet, this does nothing.
        val adapter: RecyclerView.Adapter<*>? = binding.pager.getAdapter()
        adapter?.notifyItemChanged(binding.pager.getCurrentItem())
    }

    override fun getStatusBarColor(): Int {
        return if (KvStore.get(false, "youth_mode")) {
            // In youth mode the base class's color is kept; otherwise a fixed color resource is
            // used.
            super.getStatusBarColor()
        } else ContextCompat.getColor(requireContext(), 2131100460)
    }

    override fun initPlaceholder() {}

    override fun setupPages() {
        pageMap[MainTab.HOME] = HomeFragment()
        // Youth mode shows only the home page.
        if (!KvStore.get(false, "youth_mode")) {
            pageMap[MainTab.MINE] = MineFragment()
            if (KvStore.get(false, "main_has_recommend")) {
                pageMap[MainTab.RECOMMEND] = RecommendFragment()
            }
        }
        binding.pager.setAdapter(MainPagerAdapter(this, 0))
        // The limit equals the page count, for example 3 when all tabs exist, so no page is
        // dropped when the user switches tabs.
        binding.pager.setOffscreenPageLimit(pageMap.size)
    }

    override fun loadData() {
        // Runs in lifecycleScope, so the loading work is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch(block = LoadDataBlock(this, null))
    }

    override fun closeActivity() {
        activity?.finish()
    }

    override fun showDialogs() {
        viewModel.startShowDialogSequence()
    }
}
