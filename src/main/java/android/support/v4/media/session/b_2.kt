package android.support.v4.media.session

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * App helpers that the shrinker moved into this package: the process start time and the preload
 * flag set by NadirApplication, setting a TextView's text from bindings, and a short toast.
 */
object b_2 {
    /** Time the application first ran on the main thread; -1 until then. */
    @JvmField
    var a_5: Long = -1L

    /** True once the preload thread has been started. */
    @JvmField
    var b: Boolean = false

    /** The data-binding text adapter: sets the text only when it changed. */
    @JvmStatic
    fun r(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
    }

    /** Shows a short toast. */
    @JvmStatic
    fun m(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Gives the bundle the class loader of the support classes, so parcelables in it unparcel. */
    @JvmStatic
    fun t(bundle: Bundle): Bundle {
        bundle.classLoader = b_2::class.java.classLoader
        return bundle
    }
}

/** Shows a short toast with [message]. */
fun showMessage(context: Context, message: String) {
    b_2.m(context, message)
}
