package app.home.coroutines

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeExpandCoverCollector(private val owner: HomeFragment) {
    suspend operator fun invoke() {
        // The history card expand flag goes to emitter kind 1, the expand-cover handler.
        owner.homeViewModel.homeUIState.map { it.historyExpand }.distinctUntilChanged().collect(HomeStateEmitter(owner, 1))
    }
}
