package app.home.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeListCollector2(private val owner: HomeFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(owner: HomeFragment, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The tab titles go to HomeListCollector.
        owner.homeViewModel.homeUIState.map { it.tabTitles }.distinctUntilChanged()
            .collect(HomeListCollector(owner))
    }
}
