/*
 * Shows a dialog for entering an email address, prefilled from the fragment arguments with a live
 * character count, and routes taps on the clear-action view through a ClickDispatcher. Typing
 * updates the count through an InputWatcher in mode 0, which casts its target back to this class.
 * Its MineInfoViewModel is resolved lazily, with the dialog itself as owner.
 */
package app.ui.dialog

import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import app.charge.ClickDispatcher
import app.charge.ViewModelStoreSupplier
import app.mine.MineInfoAction
import app.util2.CommonUtilsKt.setClickListener
import cn.prirorel.netslsj.databinding.DialogInputEmailBinding
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel

class EmailDialogFragment : DialogClickListener<DialogInputEmailBinding>() {

    @JvmField
    var viewModelFactory: MineInfoAction? = null

    private val ownerProvider = kotlin.lazy(LazyThreadSafetyMode.NONE) { this as androidx.lifecycle.ViewModelStoreOwner }

    val viewModel: MineInfoViewModel by ViewModelLazy(
        MineInfoViewModel::class,
        ViewModelStoreSupplier(ownerProvider, 7),
        EmailViewModelFactoryLambda(this, ownerProvider),
        EmailDialogCreationExtras(ownerProvider)
    )

    override fun bindArguments() {
        val b = getBinding() as DialogInputEmailBinding
        b.setLifecycleOwner(this as contract.BindingHolder)
        val email = arguments?.getString("email")
        if (email != null) {
            b.setWordCount(email.length)
            b.emailEditText.setText(email)
        }
    }

    override fun setupListeners() {
        val b = getBinding() as DialogInputEmailBinding
        b.emailEditText.addTextChangedListener(InputWatcher(0, this))
        val tvSubmit: TextView = b.clearAction
        val dispatcher = ClickDispatcher(6, this)
        setClickListener(dispatcher, tvSubmit, false)
    }
}
