/*
 * Click handler whose behaviour is chosen by mode. In mode 0, data is a recommended word and extra
 * is the default fragment. Mode 1 does nothing. In any other mode, data is a view holder and extra
 * is its adapter. If data or extra does not match the mode, the casts throw ClassCastException.
 */
package app.search.collect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.list.ListItemAdapter
import app.ui.state.SearchRecommendWordsUIState
import cn.prirorel.netslsj.page.search.SearchDefaultFragment
import cn.prirorel.netslsj.page.search.SearchFragment

class SearchDefaultClickListener(private val data: Any?, private val mode: Int,
                                 private val extra: Any?): View.OnClickListener {
    override fun onClick(v: View) {
        val view = v
        val subData = data
        val extra = this.extra
        when (mode) {
            0 -> run {
                val data = subData as SearchRecommendWordsUIState
                val fragment = extra as SearchDefaultFragment
                // A word's own clickEvent takes priority. Otherwise the word is searched through
                // the parent SearchFragment's view model, and nothing happens if the parent is any
                // other type.
                if (data.clickEvent != null) {
                    data.clickEvent.invoke()
                } else {
                    val fragmentParent = fragment.parentFragment
                    if (fragmentParent is SearchFragment) {
                        val showWord = "${data.keywords}"
                        fragmentParent.viewModel.let { viewModel ->
                            viewModel.curOnlySearchResult = true
                            viewModel.updateInputWords(showWord)
                            viewModel.doSearchAction()
                        }
                    }
                }
            }
            // A banner item's click belongs to the banner library, whose listener is private to
            // it; nothing builds this mode.
            1 -> Unit
            else -> {
                val holder = subData as RecyclerView.ViewHolder
                val position = holder.bindingAdapterPosition
                // A holder that is detached or waiting for layout reports NO_POSITION. Such clicks
                // are dropped rather than passed to the adapter's listener with -1.
                if (position != RecyclerView.NO_POSITION) {
                    val adapter = extra as ListItemAdapter
                    adapter.getOnItemClickListener()?.onClick(adapter, view, position)
                }
            }
        }
    }
}
