/*
 * Supplies view model creation extras from the lazily resolved owner, reading them only on invoke;
 * an owner without a default factory gets CreationExtras.Empty.
 */
package app.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val lazyVal = ownerLazy.value
        return if (lazyVal is HasDefaultViewModelProviderFactory) lazyVal.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
