package app.lambda

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.LanguageChooseDialog

/**
 * A click handler on a fragment, chosen by [kind]: 16 opens the language choice (cancelable).
 */
class FragmentAction(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            16 -> {
                val dialog = LanguageChooseDialog().apply {
                    arguments = Bundle().apply { putBoolean("can_cancel", true) }
                }
                dialog.show(fragment.childFragmentManager, "LanguageChooseDialog")
            }
        }
    }
}
