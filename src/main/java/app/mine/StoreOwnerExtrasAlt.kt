/*
 * Produces the creation extras for a ViewModel lookup: the owner's defaults if it implements
 * HasDefaultViewModelProviderFactory, and empty extras for any other ViewModelStoreOwner.
 */
package app.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StoreOwnerExtrasAlt(private val owner: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value as ViewModelStoreOwner
        val extras =
            if (storeOwner is HasDefaultViewModelProviderFactory)
                storeOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        return extras
    }
}
