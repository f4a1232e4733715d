/*
 * Gives BindPhoneDialogFragment's ViewModelLazy its creation extras, resolving the owner only when
 * called and returning CreationExtras.Empty for an owner that lacks
 * HasDefaultViewModelProviderFactory.
 */
package app.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreCreationExtras(private val ownerProvider: Lazy<*>) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
