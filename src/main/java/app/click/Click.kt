package app.click

import android.view.View
import app.util2.CommonUtilsKt

/** Runs [action] when [view] is tapped (debounced as the binding adapters do). */
fun click(action: () -> Unit, view: View, debounce: Boolean) {
    CommonUtilsKt.setClickListener(View.OnClickListener { action() }, view, debounce)
}
