package app.home.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeExpandCoverCollector(private val owner: HomeFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(owner: HomeFragment, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The history card expand flag goes to emitter kind 1, the expand-cover handler.
        owner.homeViewModel.homeUIState.map { it.historyExpand }.distinctUntilChanged().collect(HomeStateEmitter(owner, 1))
    }
}
