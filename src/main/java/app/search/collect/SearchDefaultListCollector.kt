package app.search.collect

import app.mine.IndexedFlow
import cn.prirorel.netslsj.page.search.SearchDefaultFragment
import kotlinx.coroutines.flow.distinctUntilChanged

/* 列表数据采集 */
class SearchDefaultListCollector(private val fragment: SearchDefaultFragment) {

    suspend operator fun invoke() {
        return IndexedFlow(fragment.viewModel.searchDefaultUIState, 1).distinctUntilChanged().collect(SearchDefaultCollector(fragment, 0))
    }
}
