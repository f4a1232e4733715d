/*
 * A TextView that picks a font and an optional pixel size by whether its whole text matches one
 * character pattern. setText makes that choice on every call, and the constructor reruns it for
 * the initial text once both sizes are read.
 */
package cn.prirorel.netslsj.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import adapter.TextBindingAdapter
import app.widget.BaseTextView
import cn.prirorel.netslsj.R
import java.util.regex.Pattern

class FontsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextView(context, attrs, defStyleAttr) {
    private val latinTextSize: Int
    private val nonLatinTextSize: Int

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.pairAttrIds)
        latinTextSize = typedArray.getDimensionPixelSize(1, 0)
        nonLatinTextSize = typedArray.getDimensionPixelSize(0, 0)
        typedArray.recycle()

        // Text set while the base constructor ran saw both sizes still at 0, so it is set again
        // now that they are read.
        if (nonLatinTextSize != 0 && latinTextSize != 0) {
            setText(this.text)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (text == null) return

        // Only bold survives the swap; a null typeface counts as normal.
        val typefaceStyle = typeface?.let {
            if (it.isBold) Typeface.BOLD else Typeface.NORMAL
        } ?: Typeface.NORMAL

        // Latin letters, digits, Chinese characters and common punctuation only
        val regex = "[\u00eb\u00f6\u00fc\u2013~!@\u2014#\$%^&*()_\u201c\u201d+={}\uff08\uff09\u2026\uffe5/|<>\u3001\u3010\u3011\uff01\u2033\u00ab\u00bb\u300a\u300b:\uff1a\uff0c\u00b7.,\u3002\uff1f'?a;\uff1b\\s\u00a5\"a-zA-Z0-9-\\u4e00-\\u9fa5]+"
        // The whole text must match; empty text fails the + and is treated as non-Latin.
        val isNonLatinText = Pattern.compile(regex).matcher(text.toString()).matches().not()

        val typeface: Typeface? = if (isNonLatinText) {
            TextBindingAdapter.fontTypeface.value
        } else {
            null
        }

        setTypeface(typeface, typefaceStyle)

        if (nonLatinTextSize != 0 && latinTextSize != 0) {
            // Example: with 14px Latin and 18px non-Latin sizes, Hello is set at 14px; if either
            // size is 0, the size is left as it was.
            val textSize = if (isNonLatinText) nonLatinTextSize.toFloat() else latinTextSize.toFloat()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        super.setText(text, type)
    }
}
