package app.adapter

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.loadstate.LoadResult
import ui.list.LoadMoreAdapter

/**
 * Joins a content adapter and its load-more footer into the one adapter the list shows.
 */
class ResultCallback(
    content: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val loadMore: LoadMoreAdapter,
    config: ConcatAdapter.Config
) {
    val adapter: ConcatAdapter = ConcatAdapter(config, content, loadMore)

    fun setLoadResult(result: LoadResult) {
        loadMore.loadResult = result
    }
}
