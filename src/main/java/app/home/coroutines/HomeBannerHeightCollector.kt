package app.home.coroutines

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeBannerHeightCollector(private val owner: HomeFragment) {
    suspend operator fun invoke() {
        // Values mapped with 15 go to emitter kind 2, the banner height spacer.
        Z5.r_2.d(MessageStateMapper(owner.homeViewModel.homeUIState, 15)).collect(HomeStateEmitter(owner, 2))
    }
}
