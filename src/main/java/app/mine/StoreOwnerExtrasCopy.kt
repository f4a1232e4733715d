/*
 * Evaluates the lazy owner on each call and hands back its default creation extras, falling back
 * to CreationExtras.Empty when the owner has no default factory.
 */
package app.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StoreOwnerExtrasCopy(private val owner: Lazy<*>) : Function0<CreationExtras> {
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
