/*
 * Coroutine body that collects the fragment's clickToPageAction flow in the launching scope and
 * hands each emitted value to a DramaNavEventCollector for that fragment.
 */
package app.drama

import kotlin.coroutines.Continuation

import cn.prirorel.netslsj.page.drama.DramaFragment
import kotlinx.coroutines.CoroutineScope

internal class DramaClickToPageCollector(
    private val fragment: DramaFragment
) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: DramaFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the scope is cancelled.
        fragment.viewModel.clickToPageAction.collect(DramaNavEventCollector(fragment))
    }
}
