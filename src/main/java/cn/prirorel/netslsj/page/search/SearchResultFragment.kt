/*
 * Shows search results for the query held in the parent page's SearchViewModel. initArgs attaches
 * the result adapter and wraps the result container in a load-state view whose retry reruns the
 * search. The collectors started in initView then run only while the fragment is at least STARTED.
 * resultAdapter and pageStateView are the targets those collectors can reach.
 */
package cn.prirorel.netslsj.page.search

import app.loadstate.bindLoadState
import app.search.collect.SearchResultSetupAction
import app.state.ResultsAdapter
import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.search.collect.SearchResultItemsCollector
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentSearchResultBinding
import cn.prirorel.netslsj.viewmodel.SearchViewModel
import kotlinx.coroutines.launch
import searchadapter.SearchResultAdapter

class SearchResultFragment : BaseDataBindFragment<FragmentSearchResultBinding>() {

    companion object {
        fun newInstance(): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Shares the SearchFragment's view model, so the current input words and search state come
     * from the parent page.
     */
    val viewModel by viewModels<SearchViewModel>({ requireParentFragment() })

    @JvmField
    val resultAdapter = SearchResultAdapter(emptyList())

    /** Where the result page's load state shows, once one is bound (SearchStateCollector kind 0). */
    @JvmField
    var pageStateView: ResultsAdapter? = null
    override fun initView3() {}

    override fun initVariables() {
        mBinding.setViewModel(viewModel)
    }

    override fun initView2(): Boolean {
        return false
    }

    override fun initArgs() {
        mBinding.resultList.adapter = resultAdapter
        // Retrying from the load-state view calls doSearchAction again, which searches on whatever
        // input words the view model holds at that moment.
        pageStateView = mBinding.resultContainer.bindLoadState { viewModel.doSearchAction() }
    }

    override fun initView() {
        lifecycleScope.launch {
            // The decompiled setup action starts the load-state, result and recommendation collectors.
            @Suppress("UNCHECKED_CAST")
            repeatOnLifecycle(Lifecycle.State.STARTED, SearchResultSetupAction(this@SearchResultFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

}
