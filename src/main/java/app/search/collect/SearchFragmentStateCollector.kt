/*
 * Applies search screen state to SearchFragment, with mode choosing the value's type. Mode 0 takes
 * a hide-keyboard flag, mode 1 the input text, mode 2 suggestion results, and any other mode a
 * page-load state. HideSoftKeyboardCollector drives mode 0 and InputWordsCollector drives mode 1.
 */
package app.search.collect

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui.state.PageLoadUIState
import app.ui.state.SearchThinkResultUIState
import cn.prirorel.netslsj.page.search.SearchFragment
import kotlinx.coroutines.flow.FlowCollector

class SearchFragmentStateCollector(private val fragment: SearchFragment, private val mode: Int): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> run {
                val flag = value as Boolean?
                flag?.run {
                    if (this) {
                        val etInput = fragment.binding.searchInput
                        val inputMethodManager = etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        etInput.clearFocus()
                        inputMethodManager?.hideSoftInputFromWindow(etInput.windowToken, 0)
                    }
                    fragment.viewModel.hideSoftKeyboardDone()
                }
            }
            1 -> run {
                val inputText = value as String?
                val curInputText = fragment.binding.searchInput.text?.toString()
                // Calling setText with equal text would still replace the content and move the
                // cursor, so the texts are compared first. A null inputText differs from "" and
                // clears the box.
                if (curInputText != inputText) {
                    fragment.binding.searchInput.setText(inputText)
                }
            }
            2 -> run {
                val thinkList = value as SearchThinkResultUIState
                // An empty suggestion list leaves both the adapter and the fragment's mode
                // unchanged.
                if (thinkList.thinkList.isNotEmpty()) {
                    fragment.adapter.let { adapter ->
                        adapter.curInputWords = thinkList.curInputWords
                        adapter.submitList(thinkList.thinkList)
                    }
                    fragment.setMode(1)
                }
            }
            else -> run {
                val loadedState = value as PageLoadUIState
                // Only a loaded state switches the fragment to mode 2, and an unloaded one changes
                // nothing.
                if (loadedState.loaded) {
                    fragment.setMode(2)
                }
            }
        }
    }

}
