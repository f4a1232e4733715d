package androidx.fragment.app

import android.graphics.Rect
import android.view.View

/** Obfuscated fragment-transition helper (named only by DeferredAction): screen bounds of a view. */
abstract class v0 {
    companion object {
        @JvmStatic
        fun g(view: View, rect: Rect) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
    }
}
