package app.dropdown

import android.view.View
import android.widget.EditText

/** A drop-down field: its text view and its end icon. */
interface DropdownHolder {
    val autoCompleteTextView: EditText?
    val iconView: View
}
