package app.loadstate

/**
 * State of the load-more footer: loading shows the spinner; endReached means every page is in and
 * the footer no longer asks for more.
 */
data class LoadResult(
    val loading: Boolean,
    val endReached: Boolean = false
)
