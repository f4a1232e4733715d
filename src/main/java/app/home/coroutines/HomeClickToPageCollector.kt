package app.home.coroutines

import cn.prirorel.netslsj.page.home.HomeFragment

class HomeClickToPageCollector(private val owner: HomeFragment) {
    suspend operator fun invoke() {
        // Each click-to-page value goes to a HomeClickCollector bound to this fragment.
        owner.homeViewModel.clickToPageAction.collect(HomeClickCollector(owner))
    }
}
