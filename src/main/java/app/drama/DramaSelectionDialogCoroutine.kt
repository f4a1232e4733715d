/*
 * Coroutine body that collects doOpenSelectionDialogAction and routes each value to a
 * DramaSelectionCollector with kind 0, which opens the parts selection dialog when the value is
 * true.
 */
package app.drama

import kotlin.coroutines.Continuation

import cn.prirorel.netslsj.page.drama.DramaFragment
import kotlinx.coroutines.CoroutineScope

internal class DramaSelectionDialogCoroutine(
    private val fragment: DramaFragment
) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: DramaFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the scope is cancelled.
        fragment.viewModel.doOpenSelectionDialogAction.collect(DramaSelectionCollector(fragment, 0))
    }
}
