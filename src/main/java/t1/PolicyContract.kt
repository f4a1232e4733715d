package t1

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

/**
 * The text [textRes] with its "User Agreement" and "Privacy Policy" names made links in colour
 * [colorRes]. A name the localized text does not contain stays plain.
 */
fun Context.getUserPolicyContract(
    textRes: Int,
    colorRes: Int,
    onServiceClick: () -> Unit,
    onPrivacyClick: () -> Unit
): CharSequence {
    val text = getString(textRes)
    val builder = SpannableStringBuilder(text)
    val color = ContextCompat.getColor(this, colorRes)
    for ((nameRes, action) in listOf(2131951850 to onServiceClick, 2131951849 to onPrivacyClick)) {
        val name = getString(nameRes)
        val start = text.indexOf(name)
        if (start < 0) continue
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
