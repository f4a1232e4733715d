package cn.prirorel.netslsj.page.search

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
     * Scoped to the parent fragment, so results come from the same SearchViewModel that
     * SearchFragment drives. This fails if the fragment is not hosted as a child.
     */
    val viewModel by viewModels<SearchViewModel>({ requireParentFragment() })

    val resultAdapter = SearchResultAdapter(emptyList())
    override fun initView3() {}

    override fun initVariables() {
        mBinding.setViewModel(viewModel)
    }

    override fun initView2(): Boolean {
        return false
    }

    override fun initArgs() {
        mBinding.resultList.adapter = resultAdapter
    }

    override fun initView() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                SearchResultItemsCollector(this@SearchResultFragment)()
            }
        }
    }

}
