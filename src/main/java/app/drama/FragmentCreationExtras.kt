/*
 * Supplies the CreationExtras for a view model from a store owner that is resolved lazily.
 */
package app.drama

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtras(private val viewModelStoreProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * The Lazy is first resolved here; an owner without a default factory yields
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        val vmStoreOwner = viewModelStoreProvider.value
        val defaultViewModelProviderFactory = vmStoreOwner as? HasDefaultViewModelProviderFactory
        return defaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
