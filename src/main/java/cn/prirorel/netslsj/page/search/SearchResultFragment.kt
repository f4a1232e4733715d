package cn.prirorel.netslsj.page.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentSearchResultBinding
import cn.prirorel.netslsj.viewmodel.SearchViewModel
import kotlinx.coroutines.launch
import results.ResultsAdapter
import scrollhelper.bindScrollHelper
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
    private val viewModel by viewModels<SearchViewModel>({ requireParentFragment() })

    private val adapter = SearchResultAdapter(emptyList())
    /**
     * Assigned in initArgs, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var scrollHelper: ResultsAdapter

    override fun initVariables() {
        viewBinding.vm = viewModel
    }

    override fun initView2(): Boolean {
        return false
    }

    override fun initArgs() {
        viewBinding.resultList.adapter = adapter
        // The helper calls back into the inherited getBinding(), since this class does not
        // override it.
        scrollHelper = viewBinding.cslContainer.bindScrollHelper {
            getBinding()
        }
    }

    override fun initView() {
        lifecycleScope.launch {
            viewModel.searchResultList.collect {
                adapter.updateData(it)
            }
        }
    }

}
