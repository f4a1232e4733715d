package app.drama

import app.flow.ActionCollector

class DramaEndPageLoadCollector(
    private val fragment: RecommendFragment
) {
    suspend fun collect() {
        // Every recommendPageLoad emission goes to ActionCollector until the collecting coroutine
        // ends.
        fragment.viewModel.recommendPageLoad.collect(ActionCollector(6, fragment))
    }
}
