package dimens

import android.content.Context

object DimenUtils {
    /** Dp to pixels at the context's density. */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
}
