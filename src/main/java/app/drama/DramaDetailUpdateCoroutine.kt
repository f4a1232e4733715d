/*
 * Collects the fragment's drama detail page state mapped with code 8, dropping consecutive
 * repeats, into a DramaListCollector.
 */
package app.drama

import kotlin.coroutines.Continuation

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.drama.DramaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class DramaDetailUpdateCoroutine(private val fragment: DramaFragment) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: DramaFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * Suspends for as long as the flow runs; only back-to-back equal values are skipped, so an
     * earlier value can reach the collector again.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        val dramaDetailPageUI = fragment.viewModel.dramaDetailPageUI
        val flow = MessageStateMapper(dramaDetailPageUI, 8).distinctUntilChanged()
        val collector = DramaListCollector(fragment)
        flow.collect(collector)
    }
}
