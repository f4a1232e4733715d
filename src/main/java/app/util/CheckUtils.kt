package app.util

import android.widget.EditText

object CheckUtils {
    /** Whether the field takes typed text (it has a key listener). */
    @JvmStatic
    fun isEditable(view: EditText): Boolean = view.keyListener != null
}
