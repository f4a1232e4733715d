/*
 * Collects Android view, Bundle, image, formatting and arithmetic helpers as top-level functions.
 * It also defines the CommonUtilsKt object, whose @JvmStatic methods expose those helpers as
 * static calls from Java and Kotlin. Many object methods are aliases: several names forward to one
 * top-level function, so a behavior change belongs in that function. Bundle.contentEquals and
 * Bundle.contentHashCode compare and hash a Bundle by content, recursing into nested bundles and
 * arrays. The background, image and visibility helpers build their drawable or state from the
 * arguments on each call and replace what the view had; the file keeps no fields.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.flow.StopTrackingListener
import click.ClickListenerWrapper
import coroutines.DispatchUtils
import dimens.DimenUtils
import errors.ExceptionUtils
import imaging.ExifData
import logging.Logger
import okhttp3.TlsVersion
import seekbar.ProgressListener
import tasks.CoroutineTask
import touch.TouchListener
import ui.list.SearchDefaultEventObserver
import widget.SeekBarListenerWrapper
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale

fun log(tag: String, msg: String) {
    Logger.getInstance().log(null)
}

/**
 * Writes the full trace, including causes, into an in-memory writer. Any failure while printing
 * yields an empty string instead of propagating.
 */
fun Throwable.stackTraceToString(): String {
    return try {
        val sw = java.io.StringWriter()
        val pw = java.io.PrintWriter(sw)
        this.printStackTrace(pw)
        sw.toString()
    } catch (ignore: Throwable) {
        ""
    }
}

/**
 * Compares two bundles key by key, using content equality for nested Bundles and arrays. Plain
 * equals would only compare arrays by identity.
 */
fun Bundle.contentEquals(other: Bundle): Boolean {
    if (this === other) return true
    // Equal sizes plus every key of this being found in other means the two key sets match, so
    // other's keys need no second pass.
    if (this.size() != other.size()) return false

    for (key in this.keySet()) {
        // Untyped get is deprecated on newer Android, but values of any type must be read here, so
        // the warning is suppressed.
        @Suppress("DEPRECATION")
        val thisValue = this.get(key)

        @Suppress("DEPRECATION")
        val otherValue = other.get(key)

        // A key absent from other is a mismatch. Identity covers both values being null.
        if (!other.containsKey(key)) return false
        // The identity and equals checks settle the common cases cheaply, including both values
        // being null after containsKey has passed.
        if (thisValue === otherValue) continue
        if (thisValue == otherValue) continue
        // Only one side being null is a mismatch. The branches below then need no null handling.
        if (thisValue == null || otherValue == null) return false

        // run marks that a type-specific comparison matched. Values of differing types, or
        // non-array values that already failed equals, fall through to the final check and count
        // as a mismatch.
        var run = false
        when {
            thisValue is Bundle && otherValue is Bundle -> {
                if (!thisValue.contentEquals(otherValue)) return false
                run = true
            }

            // Object arrays use deep equality, so nested arrays inside them are compared by
            // content. Two separate IntArray instances holding 1 and 2 fail the == check above but
            // pass contentEquals below.
            thisValue is Array<*> && otherValue is Array<*> -> {
                if (!thisValue.contentDeepEquals(otherValue)) return false
                run = true
            }

            thisValue is ByteArray && otherValue is ByteArray -> {
                if (!thisValue.contentEquals(otherValue)) return false
                run = true
            }

            thisValue is ShortArray && otherValue is ShortArray -> {
                if (!thisValue.contentEquals(otherValue)) return false
                run = true
            }

            thisValue is IntArray && otherValue is IntArray -> {
                if (!thisValue.contentEquals(otherValue)) return false
                run = true
            }

            thisValue is LongArray && otherValue is LongArray -> {
                if (!thisValue.contentEquals(otherValue)) return false
                run = true
            }

            thisValue is FloatArray && otherValue is FloatArray -> {
                if (!thisValue.contentEquals(otherValue)) return false
                run = true
            }

            thisValue is DoubleArray && otherValue is DoubleArray -> {
                if (!thisValue.contentEquals(otherValue)) return false
                run = true
            }

            thisValue is CharArray && otherValue is CharArray -> {
                if (!thisValue.contentEquals(otherValue)) return false
                run = true
            }

            thisValue is BooleanArray && otherValue is BooleanArray -> {
                if (!thisValue.contentEquals(otherValue)) return false
                run = true
            }
        }

        if (run) continue
        if (thisValue != otherValue) return false
    }

    return true
}

/**
 * Hashes by content so that bundles equal under contentEquals get equal hashes. Nested bundles
 * recurse, and arrays hash their elements rather than their identity.
 */
fun Bundle.contentHashCode(): Int {
    var result = 1
    for (key in this.keySet()) {
        @Suppress("DEPRECATION")
        val value = this.get(key)

        val hash = when (value) {
            is Bundle -> value.contentHashCode()
            is Array<*> -> value.contentDeepHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is BooleanArray -> value.contentHashCode()
            // A null value contributes 0, so a single key mapped to null gives 31 * 1 + 0 = 31.
            null -> 0
            else -> value.hashCode()
        }

        // Keys are folded in key-set iteration order with the usual 31 multiplier, so the result
        // depends on that order.
        result = (31 * result) + hash
    }
    return result
}

@Throws(IOException::class)
fun ByteArray.decodeOrientedBitmap(length: Int): Bitmap {
    // Decodes the first length bytes, then reads the EXIF Orientation tag to turn the bitmap
    // upright. Undecodable data throws IllegalStateException.
    val options = null
    var bitmap = BitmapFactory.decodeByteArray(this, 0, length, options)
        ?: throw ExceptionUtils.withMessage(IllegalStateException(), "Could not decode image data")

    val stream = ByteArrayInputStream(this)
    val exif = stream.use { inputStream ->
        ExifData(inputStream)
    }

    // Orientation 1 means no rotation. It stays the default when the tag is missing or its value
    // cannot be parsed as a number.
    var orientation = 1
    val orientationTag = exif.getAttribute("Orientation")
    if (orientationTag != null) {
        try {
            orientation = orientationTag.getIntValue(exif.byteOrder)
        } catch (ignore: NumberFormatException) {
        }
    }

    // Orientation values 6 and 7 rotate by 90 degrees, 3 and 4 by 180, and 5 and 8 by 270.
    // Anything else leaves the bitmap as decoded.
    val rotation = when (orientation) {
        6, 7 -> 90
        3, 4 -> 180
        5, 8 -> 270
        else -> 0
    }

    if (rotation != 0) {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // Builds a new rotated bitmap from the decoded one. Its width and height swap for 90 and
        // 270 degrees.
        bitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            false
        )
    }

    return bitmap
}

internal fun View.setSelectedBackground(
    normalResId: Int,
    pressedResId: Int,
) {
    // StateListDrawable uses the first state whose spec matches. The selected state must therefore
    // be added before the empty catch-all spec, or the pressed drawable would never show.
    val stateDrawable = StateListDrawable()
    stateDrawable.addState(
        intArrayOf(android.R.attr.state_selected),
        ContextCompat.getDrawable(this.context, pressedResId)
    )
    stateDrawable.addState(
        intArrayOf(),
        ContextCompat.getDrawable(this.context, normalResId)
    )
    this.background = stateDrawable
}


fun View.setGradientBackground(
    colorId: Int = 0,
    color: Int = 0,
    strokeColorId: Int = 0,
    startColor: Int = 0,
    endColor: Int = 0,
    gradientAngle: Int = 0,
    cornerRadius: Float = 0f,
    strokeWidth: Float = 0f,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f,
    bottomRightRadius: Float = 0f
) {
    val ctx = this.context

    val drawable = GradientDrawable()

    // Zero means unset: a color resource id wins over a raw color. A raw color of 0 can therefore
    // never be applied, and without either the drawable gets no fill.
    val resolvedFill = when {
        colorId != 0     -> ContextCompat.getColor(ctx, colorId)
        color != 0       -> color
        else             -> null
    }
    resolvedFill?.let { drawable.setColor(it) }

    // startColor and endColor are resolved as color resource ids. The gradient is applied only
    // when both are nonzero, and it overrides the solid fill set above.
    if (startColor != 0 && endColor != 0) {
        drawable.colors = intArrayOf(
        ContextCompat.getColor(ctx, startColor),
        ContextCompat.getColor(ctx, endColor),
       )


        // Only multiples of 45 degrees map to a direction, with some negative equivalents. An
        // angle such as 30 falls back to LEFT_RIGHT, as 0 does.
        val orientation = when (gradientAngle) {
            0         -> GradientDrawable.Orientation.LEFT_RIGHT
            90        -> GradientDrawable.Orientation.BOTTOM_TOP
            180       -> GradientDrawable.Orientation.RIGHT_LEFT
            270, -90  -> GradientDrawable.Orientation.TOP_BOTTOM
            45        -> GradientDrawable.Orientation.BL_TR
            135       -> GradientDrawable.Orientation.BR_TL
            225, -135 -> GradientDrawable.Orientation.TR_BL
            315, -45  -> GradientDrawable.Orientation.TL_BR
            else      -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        drawable.orientation = orientation
    }

    // A stroke is drawn only when strokeColorId is set, and there is no raw-color option for it.
    val resolvedStroke = when {
        strokeColorId != 0             -> ContextCompat.getColor(ctx, strokeColorId)
        else                                 -> null
    }
    resolvedStroke?.let {
        // A missing width defaults to 1 dp. The width is converted to pixels with rounding, so 1
        // dp at density 2.75 gives 3.25, truncated to 3 px.
        val dpWidth = if (strokeWidth > 0f) strokeWidth else 1f
        val widthPx = if (dpWidth <= 0f) 0
        else (dpWidth * ctx.resources.displayMetrics.density + 0.5f).toInt()
        drawable.setStroke(widthPx, it)
    }

    // A positive cornerRadius gives all four corners one radius, converted from dp like the
    // stroke. Otherwise the per-corner radii are used, even when they are all zero.
    if (cornerRadius > 0f) {
        val px = if (cornerRadius <= 0f) 0
        else  (cornerRadius * ctx.resources.displayMetrics.density + 0.5f).toInt()
         drawable.cornerRadius = px.toFloat()
    } else {
        // GradientDrawable takes eight values, an x and y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left.
        drawable.cornerRadii = floatArrayOf(
            DimenUtils.dpToPx(topLeftRadius, ctx), DimenUtils.dpToPx(topLeftRadius, ctx),           // top-left  (x,y)
            DimenUtils.dpToPx(topRightRadius, ctx), DimenUtils.dpToPx(topRightRadius, ctx),         // top-right
            DimenUtils.dpToPx(bottomRightRadius, ctx), DimenUtils.dpToPx(bottomRightRadius, ctx),   // bottom-right
            DimenUtils.dpToPx(bottomLeftRadius, ctx), DimenUtils.dpToPx(bottomLeftRadius, ctx)
        )
    }

    background = drawable
}

internal fun View.enabled(enabled: Boolean) {
    this.isEnabled = enabled
}

/**
 * Maps a Java TLS protocol name to okhttp's enum. Any other name throws IllegalArgumentException.
 */
fun TlsVersion(javaName: String): TlsVersion {
    return when (javaName) {
        "TLSv1.3" -> TlsVersion.TLS_1_3
        "TLSv1.2" -> TlsVersion.TLS_1_2
        "TLSv1.1" -> TlsVersion.TLS_1_1
        "TLSv1" -> TlsVersion.TLS_1_0
        "SSLv3" -> TlsVersion.SSL_3_0
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
}

fun Int.toDigit(): String {
    // Values below 10, negative ones included, go through the helper together with "0". Larger
    // values print as plain decimal.
    return if (this < 10) {
        com.umeng.commonsdk.a_2.c(this, "0")
    } else {
        this.toString()
    }
}

/**
 * Returns the last value reached from [initial] towards [optionNo] in steps of [multiple].
 */
fun toMultiple(initial: Int, optionNo: Int, multiple: Int): Int {
    // Returns the value nearest optionNo, on optionNo's side, that is initial plus a whole number
    // of steps. For example, initial 3, optionNo 20, multiple 5 gives 18, and initial 20, optionNo
    // 3, multiple -5 gives 5. When optionNo is not in the step's direction from initial, it is
    // returned unchanged.
    var result = optionNo
    if (multiple > 0) {
        if (initial < result) {
            val remainder = result % multiple
            // Kotlin's % keeps the sign of the dividend. Each remainder is shifted into 0 until
            // multiple so that negative inputs land on the same grid.
            val cleanOption = if (remainder < 0) remainder + multiple else remainder
            val remainder2 = initial % multiple
            val cleanInitial = if (remainder2 < 0) remainder2 + multiple else remainder2
            val diff = (cleanOption - cleanInitial) % multiple
            result -= if (diff < 0) diff + multiple else diff
        }
    } else {
        // Reached only for a zero step, since negative steps pass this check.
        if (multiple >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (initial > result) {
            val absStep = -multiple
            val remainder = initial % absStep
            val cleanInitial = if (remainder < 0) remainder + absStep else remainder
            val remainder2 = result % absStep
            val cleanOption = if (remainder2 < 0) remainder2 + absStep else remainder2
            val diff = (cleanInitial - cleanOption) % absStep
            result += if (diff < 0) diff + absStep else diff
        }
    }
    return result
}

fun hasUnhandledContent(
    previous: SearchDefaultEventObserver,
    current: SearchDefaultEventObserver
): Boolean {
    // Reports a change when the two observers' values differ by equals.
    return current.getValue() != previous.getValue()
}

fun clickListener(
    view: View,
    clickListener: View.OnClickListener,
    debounce: Boolean? = null
) {
    // The wrapper receives the view and the debounce flag along with the listener, and replaces
    // any listener already on the view.
    val listener = ClickListenerWrapper(clickListener, view, debounce)
    view.setOnClickListener(listener)
}

fun view_setSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

internal fun SeekBar.setProgressListener(
    progressChanged: ProgressListener? = null,
    touchListener: TouchListener? = null,
    progressChanged2: ProgressListener? = null,
    stopTrackingTouch: StopTrackingListener? = null
) {
    // With no callbacks at all, the seek bar's listener is cleared rather than given an empty
    // wrapper.
    if (touchListener != null || progressChanged != null ||
        progressChanged2 != null || stopTrackingTouch != null
    ) {
        // The wrapper takes its arguments in a different order from this method's parameters:
        // second progress listener, stop-tracking, first progress listener, then touch.
        setOnSeekBarChangeListener(
            SeekBarListenerWrapper(
              progressChanged2, stopTrackingTouch, progressChanged, touchListener
            )
        )
    } else {
        setOnSeekBarChangeListener(null)
    }
}

internal fun resume(
    block: Function2<Any?, Any?, Any?>,
    receiver: CoroutineTask,
    completion: CoroutineTask
) {
    try {
        // Builds a continuation for block from the receiver and completion, then starts it by
        // resuming with Unit.
        val continuation = com.bumptech.glide.d_2.s(com.bumptech.glide.d_2.p(receiver, completion, block))
        DispatchUtils.resumeCancellable(Unit, continuation)
    } catch (e: Throwable) {
        // A failure while starting is delivered to completion as a failed Result and also
        // rethrown, so the caller sees it both ways.
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

fun colorRgb2String(color: Int): String {
    // Locale.US keeps the decimal separator a dot. Alpha becomes a fraction with three decimals,
    // so 0x80FF0000 gives rgba(255,0,0,0.502).
    return String.format(
        Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        Color.red(color),
        Color.green(color),
        Color.blue(color),
        Color.alpha(color) / 255.0
    )
}

fun milSecDuration(time: Int): String {
    var time = time
    // Whole days are dropped first, then hours, minutes and seconds are peeled off; leftover
    // milliseconds are truncated. 3,725,000 ms gives 1, 2 and 5, in the three-field form.
    // 90,061,000 ms loses its day and gives 0 hours, so only minutes 1 and seconds 1 appear.
    time -= time / (1000 * 60 * 60 * 24) * 1000 * 60 * 60 * 24
    val hours = time / (1000 * 60 * 60)
    time -= hours * 1000 * 60 * 60
    val minutes = time / (1000 * 60)
    time -= minutes * 1000 * 60
    val seconds = time / 1000
    return if (hours != 0) {
        "${hours.toDigit()}:${minutes.toDigit()}:${seconds.toDigit()}"
    } else {
        "${minutes.toDigit()}:${seconds.toDigit()}"
    }
}

fun View.setVisible(visible: Boolean, useInvisible: Boolean = false, animated: Boolean = false) {
    val isVisible = visibility == View.VISIBLE
    // The view changes only when it moves between visible and not visible. A view that is already
    // INVISIBLE is not switched to GONE, nor the other way round.
    if (isVisible != visible) {
        if (useInvisible) {
            visibility = if (visible) View.VISIBLE else View.INVISIBLE
        } else {
            visibility = if (visible) View.VISIBLE else View.GONE
            // Only the GONE branch can animate: a 500 ms fade-in when becoming visible. Hiding is
            // never animated.
            if (visible && animated) {
                val alphaAnimation = AlphaAnimation(0f, 1f).apply {
                    duration = 500
                }
                startAnimation(alphaAnimation)
            }
        }
    }
}

/** Sets (or, for a null listener, clears) a view's click listener, dropping quick repeats unless [debounce] is false. */
fun setClickListener(listener: View.OnClickListener?, view: View, debounce: Boolean?) {
    if (listener == null) {
        view.setOnClickListener(null)
    } else {
        clickListener(view, listener, debounce)
    }
}

/**
 * Another name for setClickListener with the same arguments.
 */
fun reactiveThrottle(listener: View.OnClickListener?, view: View, debounce: Boolean?) =
    setClickListener(listener, view, debounce)

/**
 * The binding adapters the generated bindings call (as CommonUtilsKt.xxx from Java and Kotlin);
 * several names stand for one adapter.
 */
object CommonUtilsKt {
    // Qualified with the package because an unqualified call here would resolve to this member and
    // call itself.
    @JvmStatic
    fun setClickListener(listener: View.OnClickListener?, view: View, debounce: Boolean?) =
        app.util2.setClickListener(listener, view, debounce)

    @JvmStatic
    fun bindClick(listener: View.OnClickListener?, view: View, debounce: Boolean?) = setClickListener(listener, view, debounce)

    @JvmStatic
    fun setOnClick(listener: View.OnClickListener?, view: View, debounce: Boolean?) = setClickListener(listener, view, debounce)

    @JvmStatic
    fun setGradientBackground(
        view: View, colorId: Int, color: Int, strokeColorId: Int, startColor: Int, endColor: Int, gradientAngle: Int,
        cornerRadius: Float, strokeWidth: Float, topLeftRadius: Float, topRightRadius: Float,
        bottomLeftRadius: Float, bottomRightRadius: Float
    ) = view.setGradientBackground(
        colorId, color, strokeColorId, startColor, endColor, gradientAngle, cornerRadius, strokeWidth,
        topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius
    )

    // Inside the object, this call resolves to the member setGradientBackground above, which
    // forwards to the View extension.
    @JvmStatic
    fun roundDrawable(
        view: View, colorId: Int, color: Int, strokeColorId: Int, startColor: Int, endColor: Int, gradientAngle: Int,
        cornerRadius: Float, strokeWidth: Float, topLeftRadius: Float, topRightRadius: Float,
        bottomLeftRadius: Float, bottomRightRadius: Float
    ) = setGradientBackground(
        view, colorId, color, strokeColorId, startColor, endColor, gradientAngle, cornerRadius, strokeWidth,
        topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius
    )

    @JvmStatic
    fun setBackgroundStyle(
        view: View, colorId: Int, color: Int, strokeColorId: Int, startColor: Int, endColor: Int, gradientAngle: Int,
        cornerRadius: Float, strokeWidth: Float, topLeftRadius: Float, topRightRadius: Float,
        bottomLeftRadius: Float, bottomRightRadius: Float
    ) = setGradientBackground(
        view, colorId, color, strokeColorId, startColor, endColor, gradientAngle, cornerRadius, strokeWidth,
        topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius
    )

    /** Shows or hides a view (GONE, or INVISIBLE when useInvisible), fading in when animated. */
    @JvmStatic
    fun setVisibilityAnimated(view: View, visible: Boolean, useInvisible: Boolean, animated: Boolean) =
        view.setVisible(visible, useInvisible, animated)

    // Both this and bindVisible forward to setVisibilityAnimated, and through it to the
    // View.setVisible extension.
    @JvmStatic
    fun setVisible(view: View, visible: Boolean, useInvisible: Boolean, animated: Boolean) =
        setVisibilityAnimated(view, visible, useInvisible, animated)

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean, useInvisible: Boolean, animated: Boolean) =
        setVisibilityAnimated(view, visible, useInvisible, animated)

    @JvmStatic
    fun setViewSelected(view: View, selected: Boolean) = view_setSelected(view, selected)

    @JvmStatic
    fun bindSelected(view: View, selected: Boolean) = view_setSelected(view, selected)

    @JvmStatic
    fun setViewEnabled(view: View, enabled: Boolean) = view.enabled(enabled)

    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean) = view.enabled(enabled)

    /** A background that follows the view's selected state. */
    @JvmStatic
    fun setSelectorBackground(view: View, normalResId: Int, selectedResId: Int) =
        view.setSelectedBackground(normalResId, selectedResId)

    /** An image that follows the view's selected state (a zero id leaves that state empty). */
    @JvmStatic
    fun bindImage(view: ImageView, normalResId: Int, selectedResId: Int) {
        // The selected state is added first so it takes precedence. With only a selected id, the
        // unselected view shows nothing, and with both ids zero the drawable is empty.
        val stateDrawable = StateListDrawable()
        if (selectedResId != 0) {
            stateDrawable.addState(
                intArrayOf(android.R.attr.state_selected),
                ContextCompat.getDrawable(view.context, selectedResId)
            )
        }
        if (normalResId != 0) {
            stateDrawable.addState(intArrayOf(), ContextCompat.getDrawable(view.context, normalResId))
        }
        view.setImageDrawable(stateDrawable)
    }

    // Same as bindImage, with the two resource ids in the opposite order.
    @JvmStatic
    fun bindSelectedImages(view: ImageView, selectedResId: Int, normalResId: Int) =
        bindImage(view, normalResId, selectedResId)

    /** A millisecond duration as mm:ss (hh:mm:ss from one hour). */
    @JvmStatic
    fun formatDuration(time: Int): String = milSecDuration(time)

    /** A seek bar's drag start / drag end / progress callbacks, and the progress attribute's. */
    @JvmStatic
    fun setSeekBarListeners(
        seekBar: SeekBar,
        startTrackingTouch: TouchListener?,
        stopTrackingTouch: StopTrackingListener?,
        progressChanged: ProgressListener?,
        progressAttrChanged: ProgressListener?
    ) = seekBar.setProgressListener(progressChanged, startTrackingTouch, progressAttrChanged, stopTrackingTouch)
}
