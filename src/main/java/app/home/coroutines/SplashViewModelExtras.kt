/*
 * Supplies view model creation extras from the lazily resolved store owner when it has defaults,
 * otherwise CreationExtras.Empty; calling it forces the lazy owner to resolve.
 */
package app.home.coroutines

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SplashViewModelExtras(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = viewModelLazy.value.let { storeOwner ->
        if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
