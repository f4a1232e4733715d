package app.loadstate

import android.view.View
import app.state.ResultsAdapter
import app.ui.state.PageLoadUIState

/** Puts this view under load-state control; [retry] runs when a failed or empty load is tapped. */
fun View.bindLoadState(retry: () -> Unit): ResultsAdapter = ResultsAdapter(this, retry)

/** Shows [state] on the controlled view. */
fun ResultsAdapter.showState(state: PageLoadUIState) {
    applyLoadState(state)
}
