/*
 * A template content page for one topic tab, whose pageIndex and topicID come from newInstance.
 * initView3 passes them to TemplateViewModel. mAdapter picks a binder by template type ordinal,
 * and clicks go through its listener to the activity-scoped HomeViewModel. initArgs wraps the
 * adapter with a load-more footer and binds pull-to-refresh. The first resume loads page 1,
 * refresh reloads it, and the footer requests later pages. initView runs TemplateObserverCoroutine
 * while the fragment is started.
 */
package cn.prirorel.netslsj.page.home

import app.home.coroutines.HiltTemplateFragmentBase
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.adapter.ResultCallback
import app.home.coroutines.TemplateObserverCoroutine
import kotlinx.coroutines.CoroutineScope
import app.home.coroutines.TemplateScrollListener
import app.home.template.ChannelBinder
import app.home.template.ConcatBinder
import app.home.template.DramaGridBinder
import app.home.template.DramaListBinder
import app.home.template.HotListBinder
import app.home.template.SlideBinder
import app.home.template.TemplateBannerBinder
import app.home.template.TemplateContentAdapter
import app.loadstate.LoadResult
import app.refresh.RefreshController
import app.ui.state.TemplateItemUIState
import app.view.bindListener
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentTemplateHomeBinding
import cn.prirorel.netslsj.viewmodel.HomeViewModel
import cn.prirorel.netslsj.viewmodel.TemplateViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.list.LoadMoreAdapter

@AndroidEntryPoint
class TemplateHomeFragment : HiltTemplateFragmentBase<FragmentTemplateHomeBinding>() {
    lateinit var helperAdapter: ResultCallback
    lateinit var refreshController: RefreshController
    private var selectedPage = 0
    private val mExtraViewModel by viewModels<TemplateViewModel>()
    /**
     * Scoped to the activity, so every fragment asking for it this way shares one instance. Clicks
     * from every template page reach the same doClickAction.
     */
    private val mViewModel by viewModels<HomeViewModel>({ requireActivity() })

    // 按模板类型注册各区块的 binder
    val mAdapter = TemplateContentAdapter(emptyList()).apply {
        // The lambda reads the adapter's listener at click time, so the listener set later in
        // initData still applies.
        itemBinders.put(0, TemplateBannerBinder().also { binder -> binder.urlClick = { listener?.invoke(it) } })
        itemBinders.put(1, ConcatBinder().also { binder -> binder.urlClick = { listener?.invoke(it) } })
        itemBinders.put(2, DramaGridBinder())
        itemBinders.put(3, ChannelBinder())
        itemBinders.put(4, HotListBinder())
        itemBinders.put(5, DramaListBinder())
        itemBinders.put(6, SlideBinder())
        // A binder's key must equal its templateType ordinal. For example, ordinal 2 is drawn by
        // DramaGridBinder, so reordering the enum changes which binder draws each block.
        itemTypeProvider = { position, list -> (list[position] as TemplateItemUIState).templateType.ordinal }
    }

    private var shouldInit = true

    /**
     * True only for the page at index 0. It is computed on first read, which needs the arguments
     * to be set.
     */
    val initListener: Boolean by lazy { requireArguments().getInt("pageIndex") == 0 }

    override fun initView3() {
        mExtraViewModel.setupTopicBasicInfo(requireArguments().getInt("pageIndex"), requireArguments().getInt("topicID"))
        mBinding.setViewModel(mExtraViewModel)
    }

    override fun onResume() {
        super.onResume()
        // shouldInit makes only the first resume load page 1; later resumes keep the loaded list.
        if (shouldInit) {
            mExtraViewModel.getTemplateList(false, 1)
            shouldInit = false
        }
    }

    override fun initData() {
        mAdapter.listener = { mViewModel.doClickAction(it) }
        mBinding.list.addOnScrollListener(TemplateScrollListener(this))
    }

    override fun initArgs() {
        val config = ConcatAdapter.Config.DEFAULT
        val loadMoreAdapter = LoadMoreAdapter()
        // The footer asks for the page after the last one loaded, while there is one.
        loadMoreAdapter.onLoadMore = {
            val state = mExtraViewModel.templatePageUIState.value
            if (state.curPage < state.totalPage) {
                // For example, curPage 2 of totalPage 3 requests page 3 as an append. At 3 of 3
                // nothing is requested.
                helperAdapter.setLoadResult(LoadResult(true))
                mExtraViewModel.getTemplateList(true, state.curPage + 1)
            }
        }
        // helperAdapter is assigned before any scroll can trigger onLoadMore, so the lateinit is
        // set when the lambda reads it.
        helperAdapter = ResultCallback(mAdapter, loadMoreAdapter, config)
        // The list shows the combined content-plus-footer adapter, not mAdapter alone.
        mBinding.list.adapter = helperAdapter.adapter
        helperAdapter.setLoadResult(LoadResult(false))
        // Refresh uses the same call as the first load: page 1, not appended.
        refreshController = bindListener(mBinding.refreshLayout) { mExtraViewModel.getTemplateList(false, 1) }
    }

    override fun initView2(): Boolean {
        return false
    }

    override fun initView() {
        lifecycleScope.launch {
            // The decompiled observer coroutine starts each collector in this scope.
            @Suppress("UNCHECKED_CAST")
            repeatOnLifecycle(Lifecycle.State.STARTED, TemplateObserverCoroutine(this@TemplateHomeFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun initEvent() {

    }

    /**
     * Returns the same TemplateViewModel as the viewModel property below.
     */
    fun initExtra(): TemplateViewModel = mExtraViewModel

    val viewModel: TemplateViewModel get() = mExtraViewModel

    companion object {
        fun newInstance(pageIndex: Int, topicID: Int): TemplateHomeFragment {
            val bundle = Bundle().apply {
                putInt("topicID", topicID)
                putInt("pageIndex", pageIndex)
            }
            return TemplateHomeFragment().apply {
                this.arguments = bundle
            }
        }
    }

}
