/*
 * Resolves the lazily held owner and returns its default creation extras when it provides a
 * default factory, or CreationExtras.Empty otherwise; the cast throws for a
 * non-ViewModelStoreOwner.
 */
package app.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StoreOwnerExtras(private val owner: Lazy<*>) : Function0<CreationExtras> {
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
