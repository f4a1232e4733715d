package app.home.coroutines

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeBannerHeightCollector(private val owner: HomeFragment) {
    suspend operator fun invoke() {
        // The top banner height goes to emitter kind 2, the banner height spacer.
        owner.homeViewModel.homeUIState.map { it.topBannerH }.distinctUntilChanged().collect(HomeStateEmitter(owner, 2))
    }
}
