package app.ext

import app.state.ResultsAdapter
import app.ui.state.PageLoadUIState

/** Applies a load state to a page's state holder, when it has one. */
fun showPageState(holder: ResultsAdapter?, state: PageLoadUIState) {
    holder?.applyLoadState(state)
}
