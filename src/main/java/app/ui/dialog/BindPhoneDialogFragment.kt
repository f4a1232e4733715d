/*
 * Shows a dialog for binding a phone number, prefilling it from the fragment arguments, setting
 * itself as the layout's presenter and routing taps on the send-code view through a
 * ClickDispatcher. Its MineInfoViewModel is built on first access, and the dialog itself serves as
 * store owner and as the source of the factory and creation extras.
 */
package app.ui.dialog

import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import app.charge.ClickDispatcher
import app.charge.ViewModelStoreSupplier
import app.mine.MineInfoAction
import app.util2.CommonUtilsKt.setClickListener
import cn.prirorel.netslsj.databinding.DialogBindPhoneBinding
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel

class BindPhoneDialogFragment : DialogClickListener<DialogBindPhoneBinding>() {

    @JvmField
    var viewModelFactory: MineInfoAction? = null

    private val ownerProvider = lazy(LazyThreadSafetyMode.NONE) { this as androidx.lifecycle.ViewModelStoreOwner }

    /**
     * ViewModelLazy caches the model after the first read, so later reads return the same instance
     * from the dialog's store.
     */
    val viewModel: MineInfoViewModel by ViewModelLazy(
        MineInfoViewModel::class,
        ViewModelStoreSupplier(ownerProvider, 6),
        BindPhoneViewModelFactoryLambda(this, ownerProvider),
        ViewModelStoreCreationExtras(ownerProvider)
    )

    override fun bindArguments() {
        val b = getBinding() as DialogBindPhoneBinding
        b.setPresenter(this)
        // With no arguments or no "phone" key, the input keeps its layout text.
        val phone = arguments?.getString("phone")
        if (phone != null) {
            b.phoneInput.setText(phone)
        }
    }

    override fun setupListeners() {
        val b = getBinding() as DialogBindPhoneBinding
        val tvSave: TextView = b.sendCodeView
        val dispatcher = ClickDispatcher(5, this)
        setClickListener(dispatcher, tvSave, false)
    }
}
