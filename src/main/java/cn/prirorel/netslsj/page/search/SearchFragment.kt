package cn.prirorel.netslsj.page.search

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.databinding.FragmentSearchBinding
import cn.prirorel.netslsj.viewmodel.SearchViewModel
import kotlinx.coroutines.launch
import searchadapter.SearchInputAdapter
import app.search.collect.SearchFragmentBase

class SearchFragment : SearchFragmentBase<FragmentSearchBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
        const val EDIT_MODE = 1
        const val RESULT_MODE = 2
    }

    /**
     * Holds the last mode passed to setMode, and loadDataSafely reads it.
     */
    private var mode = DEFAULT_MODE

    /**关键字历史页面*/
    private var defaultFragment: SearchDefaultFragment? = null

    /**搜索结果*/
    private var resultFragment: SearchResultFragment? = null

    private val viewModel by viewModels<SearchViewModel>()

    private val adapter = SearchInputAdapter(emptyList()).apply {
        query = ""
    }

    override fun initVariables() {
        viewBinding.fragment = this
        viewBinding.isEmpty = false
        viewBinding.vm = viewModel
    }

    override fun initArgs() {
        viewBinding.resultList.adapter = adapter

        defaultFragment = SearchDefaultFragment.newInstance()
        resultFragment = SearchResultFragment.newInstance()

        // Only the default fragment is attached here. The result fragment is added on the first
        // switch to RESULT_MODE.
        childFragmentManager
            .beginTransaction()
            .replace(viewBinding.searchContainer.id, defaultFragment!!)
            .commit()
        // Posted so that focus is requested after the input view is attached and laid out.
        viewBinding.searchInput.post {
            viewBinding.searchInput.requestFocus()
        }
    }

    override fun initView() {
        lifecycleScope.launch {
            viewModel.searchWordList.collect {
                // The query is set before updateData so rows bound from the new list see the
                // current input text.
                adapter.query = viewModel.searchInput.value.text
                adapter.updateData(it)

                // A non-empty list with no current query gives EDIT_MODE, and a non-empty list
                // with a query gives RESULT_MODE. An empty list always returns to DEFAULT_MODE.
                setMode(if (it.isNotEmpty()) {
                    if (viewModel.currentQuery.isEmpty()) {
                        EDIT_MODE
                    } else {
                        RESULT_MODE
                    }
                } else {
                    DEFAULT_MODE
                })
            }
        }
    }

    override fun initData() {
        viewBinding.searchInput.addTextChangedListener(onTextChanged = { input, _, _, _ ->
            viewModel.onInputKeyWord(input.toString())
        })

        viewBinding.searchInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (viewModel.searchInput.value.text.isEmpty() && viewModel.currentQuery.isNotEmpty()) {
                    // 输入为空状态下按搜索键,搜索为当前关键字
                    viewModel.requestSearch(viewModel.currentQuery)
                } else {
                    viewModel.requestSearch()
                }
            }
            // Returning false leaves the action unhandled, so the editor's default handling still
            // runs.
            return@OnEditorActionListener false
        })

        // setText fires the text listener first, so onInputKeyWord sees the item name before the
        // search is requested.
        adapter.listener = { item ->
            viewBinding.searchInput.setText(item.name)
            viewModel.requestSearch(item.name)
        }
    }

    override fun loadDataSafely() {
        // Outside DEFAULT_MODE this only switches back to the default view. The base load runs
        // only when already in DEFAULT_MODE.
        if (mode != DEFAULT_MODE) {
            setMode(DEFAULT_MODE)
        } else {
            super.loadDataSafely()
        }
    }

    /**切换搜索页显示模式*/
    fun setMode(mode: Int) {
        this.mode = mode
        viewBinding.isEmpty = mode == EDIT_MODE

        // Both children exist only after initArgs. An earlier call still updates mode and isEmpty
        // but changes no fragments.
        if (resultFragment != null && defaultFragment != null) {
            val transaction = childFragmentManager.beginTransaction()

            when (mode) {
                DEFAULT_MODE -> {
                    transaction.hide(resultFragment!!)
                        .show(defaultFragment!!)
                }
                RESULT_MODE -> {
                    transaction.hide(defaultFragment!!)

                    // The fragment is added only once, because adding an already added fragment
                    // throws.
                    if (!resultFragment!!.isAdded) {
                        transaction.add(viewBinding.searchContainer.id,
                            resultFragment!!
                        )
                    }

                    transaction.show(resultFragment!!)
                }
                else -> {
                    transaction.hide(resultFragment!!)
                        .hide(defaultFragment!!)
                }
            }

            // This is applied synchronously and is allowed after state is saved, in which case
            // this visibility change can be lost on restore.
            transaction.commitNowAllowingStateLoss()
        }
    }

}
