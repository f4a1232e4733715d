/*
 * Runs the search screen: an input field with a suggestion list, above a container that switches
 * between the history page and the result page. Each text change goes to the SearchViewModel
 * created here, which both child pages reuse through requireParentFragment(). setMode records the
 * mode, sets the isEmpty binding and shows or hides the children in one transaction.
 * backToPreviousPage reads the recorded mode, so back first returns to the history view and only
 * leaves the page from there.
 */
package cn.prirorel.netslsj.page.search

import app.search.collect.SearchFragmentBase
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.search.collect.SearchSetupAction
import kotlinx.coroutines.CoroutineScope
import app.search.collect.SearchEditorActionListener
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentSearchBinding
import cn.prirorel.netslsj.viewmodel.SearchViewModel
import kotlinx.coroutines.launch
import searchadapter.SearchInputAdapter
import kotlinx.coroutines.flow.map

class SearchFragment : SearchFragmentBase<FragmentSearchBinding>() {

    companion object {
        /**
         * DEFAULT_MODE shows the history page, RESULT_MODE shows the result page, and EDIT_MODE
         * hides both and sets isEmpty to true; any other value is handled like EDIT_MODE.
         */
        const val DEFAULT_MODE = 0
        const val EDIT_MODE = 1
        const val RESULT_MODE = 2
    }

    /**
     * Holds the last mode passed to setMode, and backToPreviousPage reads it.
     */
    private var mode = DEFAULT_MODE

    /**关键字历史页面*/
    private var defaultFragment: SearchDefaultFragment? = null

    /**搜索结果*/
    private var resultFragment: SearchResultFragment? = null

    /**
     * The owning instance: the child pages' viewModels lookups resolve to this same
     * SearchViewModel.
     */
    val viewModel by viewModels<SearchViewModel>()

    val adapter = SearchInputAdapter(emptyList()).apply {
        curInputWords = ""
    }

    override fun initView3() {}

    override fun initVariables() {
        mBinding.setFragment(this)
        mBinding.setIsEmpty(false)
        mBinding.setViewModel(viewModel)
    }

    override fun initArgs() {
        mBinding.resultList.adapter = adapter

        // Both children are created here, but only the history page is attached now; setMode adds
        // the result page the first time RESULT_MODE is chosen.
        defaultFragment = SearchDefaultFragment.newInstance()
        resultFragment = SearchResultFragment.newInstance()

        childFragmentManager
            .beginTransaction()
            .replace(mBinding.searchContainer.id, defaultFragment!!)
            .commit()
        // Posting delays the focus request until the input view has been attached and laid out.
        mBinding.searchInput.post {
            mBinding.searchInput.requestFocus()
        }
    }

    override fun initView() {
        lifecycleScope.launch {
            // The decompiled observer coroutine starts each collector in this scope.
            @Suppress("UNCHECKED_CAST")
            repeatOnLifecycle(Lifecycle.State.STARTED, SearchSetupAction(this@SearchFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun initData() {
        // Typing "ab" calls updateInputWords("ab") and then doWordsThink("ab"). Clearing the field
        // to "" cancels any pending suggestion work, clears the suggestion results and returns to
        // DEFAULT_MODE.
        mBinding.searchInput.addTextChangedListener(onTextChanged = { input, _, _, _ ->
            val words = input.toString()
            // Text the view model already holds (set back from it) asks for nothing new.
            if (words != viewModel.inputWordsUIState.value) {
                viewModel.updateInputWords(words)
                if (words.isEmpty()) {
                    viewModel.cancelWordsThink()
                    viewModel.resetThinkResult()
                    setMode(DEFAULT_MODE)
                } else {
                    viewModel.doWordsThink(words)
                }
            }
        })

        // The keyboard's editor action is handled by SearchEditorActionListener, which is given
        // this fragment.
        mBinding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))

        // A tapped suggestion is searched at once.
        adapter.listener = { item ->
            viewModel.updateInputWords(item.words)
            viewModel.doSearchAction()
        }
    }

    override fun backToPreviousPage() {
        // Outside DEFAULT_MODE this only switches back to the default view. The base step back
        // runs only when already in DEFAULT_MODE.
        if (mode != DEFAULT_MODE) {
            setMode(DEFAULT_MODE)
        } else {
            super.backToPreviousPage()
        }
    }

    /**切换搜索页显示模式*/
    fun setMode(mode: Int) {
        this.mode = mode
        mBinding.isEmpty = mode == EDIT_MODE

        // Both children are null until initArgs runs, so calls made before then only store the
        // mode and set isEmpty.
        if (resultFragment != null && defaultFragment != null) {
            val transaction = childFragmentManager.beginTransaction()

            when (mode) {
                DEFAULT_MODE -> {
                    transaction.hide(resultFragment!!)
                        .show(defaultFragment!!)
                }
                RESULT_MODE -> {
                    transaction.hide(defaultFragment!!)

                    // Adding a fragment that is already added throws, so the result page is added
                    // once and then only shown or hidden.
                    if (!resultFragment!!.isAdded) {
                        transaction.add(mBinding.searchContainer.id,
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

            // Runs the transaction synchronously, so the visible child matches the mode when
            // setMode returns, and it does not throw if the state has already been saved.
            transaction.commitNowAllowingStateLoss()
        }
    }

}
