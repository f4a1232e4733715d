/*
 * Picks the ViewModel factory for CheckPayResultDialog. It uses the lazily resolved owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory, and the dialog's
 * own default factory otherwise.
 */
package app.charge.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PayFactoryProvider(
    private val dialog: CheckPayResultDialog,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read of ownerLazy.value runs the initializer, and later reads reuse that
        // owner.
        return if (ownerLazy.value as? HasDefaultViewModelProviderFactory != null)
            (ownerLazy.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ?: dialog.defaultViewModelProviderFactory
        else
            dialog.defaultViewModelProviderFactory
    }
}
