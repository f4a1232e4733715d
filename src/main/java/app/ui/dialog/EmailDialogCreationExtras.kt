/*
 * Produces the creation extras handed to the email dialog's ViewModelLazy, reading the owner only
 * when invoked; an owner without HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
 */
package app.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EmailDialogCreationExtras(private val ownerProvider: Lazy<*>) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
