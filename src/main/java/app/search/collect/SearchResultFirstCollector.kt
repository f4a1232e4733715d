package app.search.collect

import app.mine.IndexedFlow
import cn.prirorel.netslsj.page.search.SearchResultFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchResultFirstCollector(private val fragment: SearchResultFragment) {

    suspend operator fun invoke() {
        return IndexedFlow(fragment.viewModel.searchResultUIState, 4).distinctUntilChanged().collect(SearchResultCollector(fragment, 0))
    }
}
