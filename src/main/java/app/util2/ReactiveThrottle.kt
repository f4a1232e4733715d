package app.util2

import android.view.View

private const val THROTTLE_MS = 500L

/**
 * Runs action on view's clicks, dropping a click within half a second of the last one run.
 * runNow runs it once at once as well.
 */
fun reactiveThrottle(action: () -> Unit, view: View, runNow: Boolean) {
    var last = 0L
    view.setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= THROTTLE_MS) {
            last = now
            action()
        }
    }
    if (runNow) action()
}
