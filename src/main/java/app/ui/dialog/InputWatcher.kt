/*
 * Serves as one TextWatcher for several screens, with an integer mode choosing both what the
 * target object is and how each edit is handled. Only afterTextChanged does work: it updates an
 * email word count, gates a four-character youth-mode code, drives search suggestions or forwards
 * phone input to a login view model. The before and during callbacks do nothing in any mode. Each
 * mode casts target to a fixed type, so the caller must pair the mode with a matching target or
 * the cast throws.
 */
package app.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import textinput.PhoneTextListener as BindingHolder
import cn.prirorel.netslsj.databinding.DialogInputEmailBinding
import cn.prirorel.netslsj.databinding.FragmentLoginGetSmsBindingImpl
import cn.prirorel.netslsj.databinding.FragmentYouthModeBinding
import cn.prirorel.netslsj.page.mine.YouthModeFragment
import cn.prirorel.netslsj.page.search.SearchFragment

/**
 * Mode 0 expects an EmailDialogFragment, 2 a YouthModeFragment, 3 a SearchFragment, and any value
 * outside 0–4 a BindingHolder whose binding is a FragmentLoginGetSmsBindingImpl; modes 1 and 4
 * ignore target.
 */
class InputWatcher(
    private val mode: Int,
    private val target: Any
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            else -> {}
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            // A SearchView (mode 4) keeps its own state in step with its text; nothing to do here.
            4 -> {}
            else -> return
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val dialog = target as EmailDialogFragment
                val b = dialog.getBinding() as DialogInputEmailBinding
                // A null Editable counts as 0, and typing "abc" sets the count to 3.
                val len = s?.toString()?.length ?: 0
                b.setWordCount(len)
            }

            // A TextInputLayout (mode 1) keeps its label and counter in step with its text itself.
            1 -> {}

            2 -> {
                val fragment = target as YouthModeFragment
                val vm = fragment.youthModeViewModel
                // The button is enabled only at exactly four characters: "123" gives false, "1234"
                // gives true, and a fifth character turns it off again.
                vm.updateBtnEnable(s != null && s.length == 4)
                if (s != null && s.length == 4) {
                    val view = fragment.getBinding() as FragmentYouthModeBinding
                    val et = view.inputCode
                    val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    // With the code complete, focus is cleared and the soft keyboard hidden; a
                    // missing InputMethodManager skips only the hide.
                    et.clearFocus()
                    imm?.hideSoftInputFromWindow(et.windowToken, 0)
                }
            }

            3 -> {
                val fragment = target as SearchFragment
                val vm = fragment.viewModel
                val text = s?.toString() ?: ""
                // The raw text always reaches the view model first, with null sent as an empty
                // string, before the suggestion logic below runs.
                vm.updateInputWords(text)
                if (s != null) {
                    val str = s.toString()
                    if (str != null) {
                        // Emptying the box drops any suggestions, cancels pending ones and sets
                        // the fragment's mode to 0.
                        if (str.length == 0) {
                            fragment.viewModel.resetThinkResult()
                            fragment.viewModel.cancelWordsThink()
                            fragment.setMode(0)
                        } else if (!fragment.viewModel.curOnlySearchResult) {
                            fragment.viewModel.doWordsThink(str)
                        } else {
                            // When curOnlySearchResult is set, this one change skips the
                            // suggestion lookup and clears the flag, so the next edit looks up
                            // suggestions again.
                            fragment.viewModel.curOnlySearchResult = false
                        }
                    }
                }
            }

            4 -> {}

            else -> {
                // Any mode outside 0–4 lands here; a binding without a view model makes the update
                // a no-op.
                val text = s?.toString() ?: ""
                val holder = target as BindingHolder
                val binding = holder.binding as FragmentLoginGetSmsBindingImpl
                val vm = binding.mViewModel
                vm?.onPhoneInputChanged(text)
            }
        }
    }

    private fun beforeEmailInput(
        start: Int,
        count: Int,
        after: Int,
        s: CharSequence?
    ) {
    }

    private fun beforeLayoutInput(
        start: Int,
        count: Int,
        after: Int,
        s: CharSequence?
    ) {
    }

    private fun beforeYouthCode(
        start: Int,
        count: Int,
        after: Int,
        s: CharSequence?
    ) {
    }

    private fun beforeSearchInput(
        start: Int,
        count: Int,
        after: Int,
        s: CharSequence?
    ) {
    }

    private fun beforeSearchQuery(
        start: Int,
        count: Int,
        after: Int,
        s: CharSequence?
    ) {
    }

    private fun beforePhoneInput(
        start: Int,
        count: Int,
        after: Int,
        s: CharSequence?
    ) {
    }

    private fun onEmailInput(
        start: Int,
        before: Int,
        count: Int,
        s: CharSequence?
    ) {
    }

    private fun onLayoutInput(
        start: Int,
        before: Int,
        count: Int,
        s: CharSequence?
    ) {
    }

    private fun onYouthCode(
        start: Int,
        before: Int,
        count: Int,
        s: CharSequence?
    ) {
    }

    private fun onSearchInput(
        start: Int,
        before: Int,
        count: Int,
        s: CharSequence?
    ) {
    }

    private fun onPhoneInput(
        start: Int,
        before: Int,
        count: Int,
        s: CharSequence?
    ) {
    }

    private fun afterSearchQuery(
        s: Editable?
    ) {
    }
}
