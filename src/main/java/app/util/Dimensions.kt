package app.util

import android.content.Context

/**
 * This many dp in pixels on the device's screen, rounded to the nearest pixel.
 */
fun Float.dp2px(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()
