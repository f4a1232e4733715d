package u1

import adapter.TextBindingAdapter
import android.graphics.Typeface
import android.widget.TextView

/**
 * Text binding adapters under short names: b = bold text, d = text, r = text with spans.
 */
object b_2 {
    @JvmStatic
    fun b(view: TextView, bold: Boolean) {
        view.setTypeface(Typeface.create(view.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
    }

    @JvmStatic
    fun d(view: TextView, text: CharSequence?) = TextBindingAdapter.setText(view, text)

    @JvmStatic
    fun r(view: TextView, text: CharSequence?) = TextBindingAdapter.setSpannableText(view, text)
}
