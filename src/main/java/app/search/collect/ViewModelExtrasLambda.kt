package app.search.collect

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the default creation extras of the lazily resolved view model store owner.
 */
class ViewModelExtrasLambda(private val ownerProvider: Lazy<*>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner on first call. The cast throws if it is not a
        // ViewModelStoreOwner.
        val owner = ownerProvider.value as ViewModelStoreOwner
        // Owners without default extras get CreationExtras.Empty rather than null.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }

}
