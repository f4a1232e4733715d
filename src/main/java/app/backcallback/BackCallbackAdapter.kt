package app.backcallback

import android.window.OnBackInvokedCallback
import app.delegate.BackPressDelegate

/**
 * [OnBackInvokedCallback] that forwards to a target chosen by [kind]:
 *   - 0: [BackPressHandler]
 *   - 1: a `() -> Unit`
 *   - 2: [BackPressDelegate]
 *   - otherwise: a [Runnable]
 */
class BackCallbackAdapter(
    val kind: Int,
    val target: Any?,
) : OnBackInvokedCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onBackInvoked() {
        // A target whose type does not match kind fails with ClassCastException here, when back is
        // pressed, not at construction.
        when (kind) {
            0 -> (target as BackPressHandler).handleBackPressed()
            1 -> (target as Function0<Unit>).invoke()
            2 -> (target as BackPressDelegate).onBackPressed()
            else -> (target as Runnable).run()
        }
    }
}
