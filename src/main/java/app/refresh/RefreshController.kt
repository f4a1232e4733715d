package app.refresh

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.state.PageLoadUIState

/**
 * Ties a page's load state to the view that reloads it: a pull-to-refresh layout starts the
 * reload and stops spinning once the load is over; retry() reloads by hand (error/empty page).
 */
class RefreshController(
    val view: View,
    private val onRefresh: () -> Unit
) {
    /** The last load state bound, null before the first. */
    var loadState: PageLoadUIState? = null
        private set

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
    }

    fun retry() {
        onRefresh()
    }
}
