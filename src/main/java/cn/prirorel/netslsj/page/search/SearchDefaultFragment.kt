/*
 * Shows the search history list inside the search page. It shares the parent fragment's
 * SearchViewModel, so its input and search calls act on the same state as the rest of the page.
 * Setup binds the view model and attaches the history adapter. It then starts the collectors while
 * the page is STARTED, makes a tapped entry fill the input and search, and finally asks for
 * history and recommended words.
 */
package cn.prirorel.netslsj.page.search

import app.search.collect.SearchDefaultFragmentBase
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.search.collect.SearchDefaultSetupAction
import kotlinx.coroutines.CoroutineScope
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentSearchDefaultBinding
import cn.prirorel.netslsj.viewmodel.SearchViewModel
import kotlinx.coroutines.launch
import searchadapter.HistoryAdapter

class SearchDefaultFragment : SearchDefaultFragmentBase<FragmentSearchDefaultBinding>() {

    companion object {
        fun newInstance(): SearchDefaultFragment {
            return SearchDefaultFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Scoped to requireParentFragment(), which throws unless this fragment is hosted as a child;
     * SearchFragment adds it through its childFragmentManager.
     */
    val viewModel by viewModels<SearchViewModel>({ requireParentFragment() })

    val adapter = HistoryAdapter(emptyList())

    override fun initView3() {}

    override fun initVariables() {
        mBinding.setViewModel(viewModel)
    }

    override fun initArgs() {
        mBinding.recyclerView.adapter = adapter
    }

    override fun initView() {
        lifecycleScope.launch {
            // The decompiled observer coroutine starts each collector in this scope.
            @Suppress("UNCHECKED_CAST")
            repeatOnLifecycle(Lifecycle.State.STARTED, SearchDefaultSetupAction(this@SearchDefaultFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun initView2(): Boolean {
        return false
    }

    override fun initData() {
        // The input is updated before doSearchAction so that the search runs on the tapped history
        // words, not on the old input.
        adapter.listener = { history ->
            viewModel.updateInputWords(history)
            viewModel.doSearchAction()
        }
    }

    /**
     * Requests both history and recommended words. The history list reaches the adapter through
     * the history collector started in initView.
     */
    override fun initEvent() {
        viewModel.getSearchHistoryWords()
        viewModel.getRecommendWords()
    }

}
