/*
 * The home screen pairs a tab strip bound to TopicTitleBinder with a pager backed by
 * MainPagerAdapter. initArgs attaches both adapters and a pull-to-refresh that reloads the title
 * list, and initEvent makes the first request. initView runs HomeObserverCoroutine each time the
 * fragment reaches STARTED. A tab tap marks the tab chosen, switches the pager, runs the tab's
 * jump action and scrolls the strip. onResume refreshes the previous-watch info.
 */
package cn.prirorel.netslsj.page.home

import app.home.coroutines.HiltHomeFragmentBase
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.home.coroutines.HomeObserverCoroutine
import kotlinx.coroutines.CoroutineScope
import app.home.coroutines.ScrollToPositionRunnable
import app.home.template.TopicTitleBinder
import app.preload.KvStore
import app.refresh.RefreshController
import app.view.bindListener
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import app.ui.state.HomeTopicTitleUIState
import cn.prirorel.netslsj.databinding.FragmentHomeBinding
import cn.prirorel.netslsj.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.list.ItemDiffCallback
import ui.main.MainPagerAdapter

/**
 * 首页
 */
@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase<FragmentHomeBinding>() {
    var refreshController: RefreshController? = null
    private val mViewModel by viewModels<HomeViewModel>()
    val homeViewModel: HomeViewModel get() = mViewModel
    val binding2: FragmentHomeBinding get() = mBinding
    private val mAdapter = TopicTitleBinder(ItemDiffCallback(), emptyList())
    /**
     * pagerAdapter is the same TopicTitleBinder as mAdapter, the tab strip's adapter, not the
     * pager's adapter.
     */
    @JvmField val pagerAdapter: TopicTitleBinder = mAdapter
    // 已创建的 tab 页面，按 tab id 缓存 (MainPagerAdapter)
    val cachedTabs = LinkedHashMap<Int, Fragment>()

    override fun initView3() {
        mBinding.setFragmentCallback(this)
        mBinding.setViewModel(mViewModel)
        // Whether the empty view shows follows the stored youth_mode flag, read once at view
        // setup.
        mBinding.setShowEmpty(KvStore.kv(false, "youth_mode"))
    }

    override fun onResume() {
        super.onResume()
        // Re-requested on every resume, not only the first.
        mViewModel.getPrevWatchDramaInfo()
    }

    override fun initData() {
        // The centring offset is half the space beside the tab. For example, a 1080 px screen and
        // a 200 px tab give 440. A tab wider than the screen gives 0.
        mAdapter.setOnItemClickListener { _, view, index ->
            val topicTab = mAdapter.items[index] as HomeTopicTitleUIState
            mViewModel.updateTabChoose(topicTab.id)
            // false switches pages without the smooth-scroll animation.
            mBinding.pager.setCurrentItem(index, false)
            // A tab of another target type (web, store, outside link, drama) also jumps there.
            topicTab.onClickJumpAction?.invoke()
            // Centres the tapped tab in the tab bar.
            view.post(ScrollToPositionRunnable(this, index, maxOf(resources.displayMetrics.widthPixels - view.width, 0) / 2))
        }
    }

    override fun initArgs() {
        mBinding.listView.adapter = mAdapter
        mBinding.pager.adapter = MainPagerAdapter(this, 1)
        refreshController = bindListener(mBinding.pager) { mViewModel.getHomeTitleList() }
    }

    override fun initView2(): Boolean {
        return false
    }

    override fun initView() {
        // repeatOnLifecycle cancels the block on stop and starts it again on each return to
        // STARTED, so the collectors only run while visible.
        lifecycleScope.launch {
            // The decompiled observer coroutine starts each collector in this scope.
            @Suppress("UNCHECKED_CAST")
            repeatOnLifecycle(Lifecycle.State.STARTED, HomeObserverCoroutine(this@HomeFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun initEvent() {
        mViewModel.getHomeTitleList()
    }

}
