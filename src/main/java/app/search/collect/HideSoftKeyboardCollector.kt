package app.search.collect

import cn.prirorel.netslsj.page.search.SearchFragment

/* 是否需要隐藏软键盘数据采集 */
class HideSoftKeyboardCollector(private val fragment: SearchFragment) {

    suspend operator fun invoke() {
        // Collected without distinctUntilChanged, so every emission is handled, including repeats.
        return fragment.viewModel.hideSoftKeyboard.collect(SearchFragmentStateCollector(fragment, 0))
    }
}
