package app.toast

import android.widget.Toast

/** The toast on screen, so the next one can cancel it. */
object ToastUtils {
    @JvmField
    var currentToast: Toast? = null
}
