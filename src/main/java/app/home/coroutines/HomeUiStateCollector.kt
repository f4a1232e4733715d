package app.home.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeUiStateCollector(private val owner: HomeFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(owner: HomeFragment, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The page load state goes to emitter kind 0.
        owner.homeViewModel.homeUIState.map { it.pageLoadState }.distinctUntilChanged().collect(HomeStateEmitter(owner, 0))
    }
}
