package app.search.collect

import cn.prirorel.netslsj.page.search.SearchDefaultFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/* 标签列表数据采集 */
class SearchDefaultTagsCollector(private val fragment: SearchDefaultFragment) {

    suspend operator fun invoke() {
        return fragment.viewModel.searchDefaultUIState.map { it.recommendWords }.distinctUntilChanged().collect(SearchDefaultCollector(fragment, 1))
    }
}
