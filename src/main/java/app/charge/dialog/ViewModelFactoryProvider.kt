/*
 * Picks the factory for view model creation. It uses the lazily resolved owner's default factory
 * when the owner offers one, and the host dialog's own default factory otherwise. Reading
 * ownerProvider.value forces the lazy owner on the first call.
 */
package app.charge.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val host: ChargeRetainDialog,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: host.defaultViewModelProviderFactory
    }
}
