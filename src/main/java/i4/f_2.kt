package i4

import android.view.View

/** BRVAH's item click listener under its shrunk name: a is called with the adapter, the view and the position. */
fun interface f_2 {
    fun a(adapter: h_2<*, *>, view: View, position: Int)
}
