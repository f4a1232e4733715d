package app.ext

import android.view.View
import app.util2.setClickListener

/**
 * Sets listener as view's click listener; with throttle, a click within half a second of the
 * last handled one is dropped (app.util2.setClickListener).
 */
fun bindClickListener(listener: View.OnClickListener, view: View, throttle: Boolean) =
    setClickListener(listener, view, throttle)
