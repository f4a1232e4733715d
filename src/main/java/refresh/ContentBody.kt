package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import listener.RefreshListener

/** Hands a SwipeRefreshLayout's refresh to the binding's [listener]. */
class ContentBody(private val listener: RefreshListener) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = listener.onRefresh()
}
