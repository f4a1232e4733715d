package app.loading

import android.view.View
import app.state.ResultsAdapter

/** Puts this container under load-state control; [retry] reloads the page. */
fun View.attachContainer(retry: () -> Unit): ResultsAdapter = ResultsAdapter(this, retry)
