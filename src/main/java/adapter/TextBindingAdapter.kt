package adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.component.AppContext

/**
 * The text binding adapters the generated bindings call (several names stand for one adapter),
 * and the app's font for non-Latin text (assets/fonts/uy_font.TTF), loaded on first use.
 */
object TextBindingAdapter {
    @JvmStatic
    val fontTypeface: Lazy<Typeface?> = lazy {
        Typeface.createFromAsset(AppContext.context.assets, "fonts/uy_font.TTF")
    }

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    @JvmStatic
    fun setTextValue(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = setText(view, text)

    /** Text with spans; clickable spans in it take clicks. */
    @JvmStatic
    fun setSpannableText(view: TextView, text: CharSequence?) {
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = text
    }

    @JvmStatic
    fun setSpannedText(view: TextView, text: CharSequence?) = setSpannableText(view, text)

    @JvmStatic
    fun setSpannable(view: TextView, text: CharSequence?) = setSpannableText(view, text)

    @JvmStatic
    fun bindSpannable(view: TextView, text: CharSequence?) = setSpannableText(view, text)

    /** Text colour [normalColor], or [selectedColor] while the view is selected. */
    @JvmStatic
    fun setStateColors(view: TextView, normalColor: Int, selectedColor: Int) {
        view.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(selectedColor, normalColor)
            )
        )
    }

    @JvmStatic
    fun setTextColors(view: TextView, normalColor: Int, selectedColor: Int) = setStateColors(view, normalColor, selectedColor)

    @JvmStatic
    fun setTabSelected(view: TextView, selected: Boolean) {
        view.isSelected = selected
    }

    /** Selected: selected state and bold text. */
    @JvmStatic
    fun setSelectedStyle(view: TextView, selected: Boolean) {
        view.isSelected = selected
        view.setTypeface(Typeface.create(view.typeface, if (selected) Typeface.BOLD else Typeface.NORMAL))
    }
}
