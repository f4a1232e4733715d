package app.home.coroutines

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeUiStateCollector(private val owner: HomeFragment) {
    suspend operator fun invoke() {
        // The page load state goes to emitter kind 0.
        owner.homeViewModel.homeUIState.map { it.pageLoadState }.distinctUntilChanged().collect(HomeStateEmitter(owner, 0))
    }
}
