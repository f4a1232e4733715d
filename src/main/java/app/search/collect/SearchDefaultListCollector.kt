package app.search.collect

import cn.prirorel.netslsj.page.search.SearchDefaultFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/* 列表数据采集 */
class SearchDefaultListCollector(private val fragment: SearchDefaultFragment) {

    suspend operator fun invoke() {
        return fragment.viewModel.searchDefaultUIState.map { it.historyWords }.distinctUntilChanged().collect(SearchDefaultCollector(fragment, 0))
    }
}
