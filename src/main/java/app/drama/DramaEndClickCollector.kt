package app.drama

class DramaEndClickCollector(
    private val fragment: RecommendFragment
) {
    suspend fun collect() {
        // Each clickToPageAction emission is handed to a RankState instance, with no
        // deduplication.
        fragment.viewModel.clickToPageAction.collect(RankState(fragment))
    }
}
