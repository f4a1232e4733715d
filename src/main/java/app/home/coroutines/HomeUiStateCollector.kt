package app.home.coroutines

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeUiStateCollector(private val owner: HomeFragment) {
    suspend operator fun invoke() {
        // Load states mapped with 12 go to emitter kind 0.
        Z5.r_2.d(MessageStateMapper(owner.homeViewModel.homeUIState, 12)).collect(HomeStateEmitter(owner, 0))
    }
}
