package app.drama

import cn.prirorel.netslsj.page.drama.DramaFragment
import kotlinx.coroutines.CoroutineScope

internal class DramaClickToPageCollector(
    private val fragment: DramaFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends or the scope is cancelled. Each event goes to
        // DramaNavEventCollector.
        fragment.viewModel.clickToPageAction.collect(DramaNavEventCollector(fragment))
    }
}
