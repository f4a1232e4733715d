package app.drama

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.drama.DramaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects this mapping of dramaDetailPageUI into the list collector, skipping consecutive equal
 * values, until the scope is cancelled.
 */
class DramaDetailUpdateCoroutine(private val fragment: DramaFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val dramaDetailPageUI = fragment.viewModel.dramaDetailPageUI
        val flow = MessageStateMapper(dramaDetailPageUI, 8).distinctUntilChanged()
        val collector = DramaListCollector(fragment)
        flow.collect(collector)
    }
}
