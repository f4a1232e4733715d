package app.drama

import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What a part page collects while it is resumed (RepeatOnResumedLauncher): the two loading flags,
 * the click actions, the tracking of the progress bar and the unlock process.
 */
class ResumedCollectBlock(private val fragment: DramaPartDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { PartLoadingStateCollector(fragment).collect() }
        scope.launch { DetailLoadingStateCollector(fragment).collect() }
        scope.launch { ClickActionCollector(fragment).collect() }
        scope.launch { ProgressUpdateCollector(fragment).collect() }
        scope.launch { UnlockProcessParamsCollector(fragment).collect() }
    }
}
