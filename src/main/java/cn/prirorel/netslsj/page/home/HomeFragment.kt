package cn.prirorel.netslsj.page.home

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.home.template.TopicTitleBinder
import app.preload.KvStore
import app.refresh.RefreshController
import app.view.bindListener
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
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
class HomeFragment : BaseDataBindFragment<FragmentHomeBinding>() {
    private lateinit var refreshController: RefreshController
    private val mViewModel by viewModels<HomeViewModel>()
    private val mAdapter = TopicTitleBinder(ItemDiffCallback(), emptyList())
    private val cacheTabs = LinkedHashMap<String, Int>()

    override fun initView3() {
        mBinding.fragment = this
        mBinding.viewModel = mViewModel
        // The youth-mode flag is read once per view creation and defaults to false.
        mBinding.showEmpty = KvStore.kv(false, "youth_mode")
    }

    override fun onResume() {
        super.onResume()
        // The previous-watch info is fetched again on every resume.
        mViewModel.getPrevWatchDramaInfo()
    }

    override fun initData() {
        // Tapping a title jumps the pager to that page without a smooth scroll.
        mAdapter.itemClickListener = { index ->
            mBinding.vpHomeContent.setCurrentItem(index, false)
        }
    }

    override fun initArgs() {
        mBinding.listView.adapter = mAdapter
        mBinding.vpHomeContent.adapter = MainPagerAdapter(this, 1)
        // Refreshing reloads the title list.
        refreshController = bindListener(mBinding.vpHomeContent) { mViewModel.getHomeTitleList() }
    }

    override fun initView2(): Boolean {
        return false
    }

    override fun initView() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the latest state is submitted, and only while the page is started.
                mViewModel.uiState.collect { uiState ->
                    mAdapter.submitList(uiState)
                }
            }
        }
    }

    override fun initEvent() {
        mViewModel.getHomeTitleList()
    }

}
