package app.home.coroutines

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeExpandCoverCollector(private val owner: HomeFragment) {
    suspend operator fun invoke() {
        // Values mapped with 14 go to emitter kind 1, the expand-cover handler.
        Z5.r_2.d(MessageStateMapper(owner.homeViewModel.homeUIState, 14)).collect(HomeStateEmitter(owner, 1))
    }
}
