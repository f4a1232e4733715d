package app.search.collect

import cn.prirorel.netslsj.page.search.SearchFragment

/* 页面跳转数据采集 */
class SearchPageActionCollector(private val fragment: SearchFragment) {

    suspend operator fun invoke() {
        // Collected without distinctUntilChanged, so every emission is handled, including repeats.
        return fragment.viewModel.clickToPageAction.collect(SearchNavigationCollector(fragment))
    }
}
