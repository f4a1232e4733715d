package app.drama

/**
 * Lambdas of RecommendFragment. Kind 1: retry loading the feed (its load-state holder); kind 0
 * builds titleSettings, which nothing reads.
 */
class RankItem(private val fragment: RecommendFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> fragment.viewModel.getRecommendDramaList()
        else -> Unit
    }
}
