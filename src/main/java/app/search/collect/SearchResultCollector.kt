package app.search.collect

import cn.prirorel.netslsj.page.search.SearchResultFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * mode 1 shows the found dramas (an empty list clears the old ones); any other mode shows a list
 * only while no drama was found. The load state itself is shown by SearchFragment's mode switch.
 */
class SearchResultCollector(private val fragment: SearchResultFragment, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val list = value as List<*>
        when (mode) {
            1 -> fragment.resultAdapter.submitList(list.filterNotNull())
            else -> if (fragment.viewModel.searchResultUIState.value.dramaList.isEmpty() && list.isNotEmpty()) {
                fragment.resultAdapter.submitList(list.filterNotNull())
            }
        }
    }
}
