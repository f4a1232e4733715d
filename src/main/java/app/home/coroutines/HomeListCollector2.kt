package app.home.coroutines

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeListCollector2(private val owner: HomeFragment) {
    suspend operator fun invoke() {
        // Values mapped with 13 go to HomeListCollector.
        Z5.r_2.d(MessageStateMapper(owner.homeViewModel.homeUIState, 13))
            .collect(HomeListCollector(owner))
    }
}
