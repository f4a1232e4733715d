package click

import android.view.View

/**
 * Hands a view's clicks on to [listener]; unless [debounce] is false, a second click within
 * 500 ms of the last one is dropped.
 */
class ClickListenerWrapper(
    private val listener: View.OnClickListener,
    private val view: View,
    private val debounce: Boolean?
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        if (debounce != false) {
            val now = android.os.SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < 500L) {
                return
            }
            lastClickTime = now
        }
        listener.onClick(v)
    }
}
