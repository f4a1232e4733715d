package app.util

import android.graphics.Color

/**
 * Small helpers for the server's optional colour strings and flags.
 */
object ColorHelper {
    /**
     * A null, empty or malformed colour string gives transparent instead of throwing.
     */
    @JvmStatic
    fun parseColor(color: String?): Int {
        if (color.isNullOrEmpty()) return Color.TRANSPARENT
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }
    }

    /**
     * A server flag counts only when it is explicitly true; null counts as off.
     */
    @JvmStatic
    fun isValid(flag: Boolean?): Boolean = flag == true

    @JvmStatic
    fun convert(value: Boolean?): Boolean = value ?: false
}
