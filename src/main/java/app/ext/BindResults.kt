package app.ext

import android.view.View
import app.state.ResultsAdapter

/** Puts [container] under load-state control; [retry] reloads. */
fun bindResults(container: View, retry: () -> Unit, style: Int): ResultsAdapter = ResultsAdapter(container, retry)

/** Applies a load state, when there is a holder. */
fun ResultsAdapter?.applyState(state: app.ui.state.PageLoadUIState) {
    this?.applyLoadState(state)
}
