package app.search.collect

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the default creation extras of the lazily resolved view model store owner.
 */
class ViewModelExtrasFallbackLambda(private val ownerProvider: Lazy<*>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }

}
