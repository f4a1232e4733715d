/*
 * Supplies CreationExtras for view model creation from a lazily resolved owner. It returns the
 * owner's default extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 * The owner is resolved on the first invoke.
 */
package app.charge.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
