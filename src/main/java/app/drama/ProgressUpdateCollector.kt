/*
 * Sends only changes in the progress state's tracking flag to the handler's case 3, so progress
 * ticks that leave the flag unchanged never reach it.
 */
package app.drama

import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ProgressUpdateCollector(private val fragment: DramaPartDetailFragment) {
    suspend fun collect() {
        fragment.dramaViewModel.progressUIState
            .map { it.tracking }
            .distinctUntilChanged()
            .collect(DramaPartEventHandler(fragment, 3))
    }
}
