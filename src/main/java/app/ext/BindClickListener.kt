package app.ext

import android.view.View

private const val CLICK_INTERVAL_MS = 500L

/**
 * Sets listener as view's click listener; with throttle, a click within half a second of the
 * last handled one is dropped.
 */
fun bindClickListener(listener: View.OnClickListener, view: View, throttle: Boolean) {
    if (!throttle) {
        view.setOnClickListener(listener)
        return
    }
    var lastClick = 0L
    view.setOnClickListener { v ->
        val now = System.currentTimeMillis()
        if (now - lastClick >= CLICK_INTERVAL_MS) {
            lastClick = now
            listener.onClick(v)
        }
    }
}
