package app.search.collect

import cn.prirorel.netslsj.page.search.SearchFragment

class InputWordsCollector(private val fragment: SearchFragment) {

    suspend operator fun invoke() {
        // No distinctUntilChanged here. The collector compares with the field's current text
        // instead.
        return fragment.viewModel.inputWordsUIState.collect(SearchFragmentStateCollector(fragment, 1))
    }
}
