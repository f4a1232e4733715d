package app.state

import android.view.View
import app.ui.state.PageLoadUIState

/**
 * Shows a page's content according to its load state: the content only once loaded; after a
 * failed or empty load a tap on the container retries.
 */
class ResultsAdapter(val container: View, val retry: () -> Unit) {

    fun applyLoadState(state: PageLoadUIState) {
        container.visibility = if (state.loaded) View.VISIBLE else View.INVISIBLE
        if (state.inError || state.inEmpty) {
            container.visibility = View.VISIBLE
            container.setOnClickListener { retry() }
        } else {
            container.setOnClickListener(null)
        }
    }
}
