package app.search.collect

import app.mine.IndexedFlow
import cn.prirorel.netslsj.page.search.SearchDefaultFragment
import kotlinx.coroutines.flow.distinctUntilChanged

/* 标签列表数据采集 */
class SearchDefaultTagsCollector(private val fragment: SearchDefaultFragment) {

    suspend operator fun invoke() {
        return IndexedFlow(fragment.viewModel.searchDefaultUIState, 2).distinctUntilChanged().collect(SearchDefaultCollector(fragment, 1))
    }
}
