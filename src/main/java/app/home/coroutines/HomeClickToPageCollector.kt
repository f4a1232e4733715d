/*
 * Collects the home view model's click-to-page actions and hands each one to a HomeClickCollector
 * for the same fragment, suspending until the launching coroutine is cancelled.
 */
package app.home.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeClickToPageCollector(private val owner: HomeFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(owner: HomeFragment, continuation: Continuation<*>?) : this(owner)

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        owner.homeViewModel.clickToPageAction.collect(HomeClickCollector(owner))
    }
}
