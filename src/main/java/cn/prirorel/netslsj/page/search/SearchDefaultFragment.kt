package cn.prirorel.netslsj.page.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.databinding.FragmentSearchDefaultBinding
import cn.prirorel.netslsj.viewmodel.SearchViewModel
import kotlinx.coroutines.launch
import searchadapter.HistoryAdapter
import app.search.collect.SearchDefaultFragmentBase

class SearchDefaultFragment : SearchDefaultFragmentBase<FragmentSearchDefaultBinding>() {

    companion object {
        fun newInstance(): SearchDefaultFragment {
            return SearchDefaultFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * The owner is the parent fragment, so this shares the SearchViewModel of the hosting
     * SearchFragment. requireParentFragment() throws if this is not added as a child fragment.
     */
    private val viewModel by viewModels<SearchViewModel>({ requireParentFragment() })

    private val adapter = HistoryAdapter(emptyList())

    override fun initVariables() {
        viewBinding.vm = viewModel
    }

    override fun initArgs() {
        viewBinding.recyclerView.adapter = adapter
    }

    override fun initView() {
        lifecycleScope.launch {
            viewModel.historyLabels.collect {
                adapter.updateData(it)
            }
        }
    }

    override fun initView2(): Boolean {
        return false
    }

    override fun initData() {
        // Tapping a history entry searches its keyword on the shared view model.
        adapter.listener = { history ->
            viewModel.requestSearch(history.keyword)
        }
    }

    /**
     * Requests both history and recommended words. The history list reaches the adapter through
     * the historyLabels collector started in initView.
     */
    override fun getBinding() {
        viewModel.getSearchHistoryWords()
        viewModel.getRecommendWords()
    }

}
