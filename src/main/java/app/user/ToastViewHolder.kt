package app.user

import android.view.View

/** The one toast view the app's toasts share (made on first use). */
class ToastViewHolder {
    @JvmField
    var toastView: View? = null

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        @Volatile
        var instance: ToastViewHolder? = null
    }
}
