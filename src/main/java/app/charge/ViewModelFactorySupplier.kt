/*
 * Supplies a ViewModelProvider.Factory from a lazily resolved owner. It returns the owner's
 * defaultViewModelProviderFactory when the owner implements HasDefaultViewModelProviderFactory.
 * Otherwise it falls back to the given ChargePackageDialog's own default factory.
 */
package app.charge

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactorySupplier(private val viewModel: ChargePackageDialog, private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke() = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: viewModel.defaultViewModelProviderFactory
}
