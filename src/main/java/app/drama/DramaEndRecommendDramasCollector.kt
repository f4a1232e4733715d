package app.drama

class DramaEndRecommendDramasCollector(
    private val fragment: RecommendFragment
) {
    suspend fun collect() {
        // Every recommendDramas emission is passed to RecommendDramasListCollector, without
        // deduplication.
        fragment.viewModel.recommendDramas.collect(
            RecommendDramasListCollector(fragment)
        )
    }
}
