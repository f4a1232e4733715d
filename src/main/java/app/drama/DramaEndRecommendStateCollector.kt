package app.drama

import app.charge.MessageStateMapper
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class DramaEndRecommendStateCollector(
    private val fragment: DramaEndRecommendFragment
) {

    suspend fun collect() {
        // Emissions reach DramaEndRecommendCollector type 0, which casts each one to a list. Equal
        // consecutive values are skipped.
        val stateFlow = MessageStateMapper(fragment.viewModel.endRecommendUIState, 5).distinctUntilChanged()

        stateFlow.collect(
            DramaEndRecommendCollector(fragment, 0)
        )
    }
}
