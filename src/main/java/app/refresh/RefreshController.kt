package app.refresh

import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.state.ResultsAdapter
import app.ui.state.PageLoadUIState

/**
 * Ties a page's load state to the view that reloads it: a pull-to-refresh layout starts the
 * reload and stops spinning once the load is over; after a failed or empty load the fail or empty
 * page stands in for what it refreshes (the list inside a pull-to-refresh layout, else the view),
 * and a tap on it reloads (retry).
 */
class RefreshController(
    val view: View,
    private val onRefresh: () -> Unit
) {
    /** The last load state bound, null before the first. */
    var loadState: PageLoadUIState? = null
        private set

    /** The pull-to-refresh layout's content is its last child (its spinner comes first); the list is that content's first. */
    private val statePages = ResultsAdapter(
        if (view is SwipeRefreshLayout) (view.getChildAt(view.childCount - 1) as ViewGroup).getChildAt(0) else view
    ) { retry() }

    init {
        if (view is SwipeRefreshLayout) {
            view.setOnRefreshListener { onRefresh() }
        }
    }

    fun bindLoadState(state: PageLoadUIState) {
        loadState = state
        if (view is SwipeRefreshLayout && !state.inLoading) {
            view.isRefreshing = false
        }
        statePages.container.visibility = View.VISIBLE
        statePages.showStatePage(state)
    }

    fun retry() {
        onRefresh()
    }
}
