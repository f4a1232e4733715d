package app.home.coroutines

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeListCollector2(private val owner: HomeFragment) {
    suspend operator fun invoke() {
        // The tab titles go to HomeListCollector.
        owner.homeViewModel.homeUIState.map { it.tabTitles }.distinctUntilChanged()
            .collect(HomeListCollector(owner))
    }
}
