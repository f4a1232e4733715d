package list

/**
 * The load-more row at the end of a list (item_load_more): the row shows while [visible], the
 * loading text while [loading] and the retry text after [failed]; its two texts call [onRetry] and
 * [onLoadMore].
 */
data class LoadMoreUiState(
    @JvmField val visible: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val failed: Boolean,
    @JvmField val onRetry: () -> Unit,
    @JvmField val onLoadMore: () -> Unit,
)
