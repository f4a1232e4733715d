/*
 * Supplies the ViewModel factory for BindPhoneDialogFragment: the owner's default factory when the
 * owner offers one, otherwise the dialog's own default factory.
 */
package app.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class BindPhoneViewModelFactoryLambda(
    private val dialog: BindPhoneDialogFragment,
    private val ownerProvider: Lazy<*>
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = ownerProvider.value as ViewModelStoreOwner
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        if (hasDefaultFactory != null) {
            val factory = hasDefaultFactory.defaultViewModelProviderFactory
            if (factory != null) return factory
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or its
        // factory is null.
        return dialog.defaultViewModelProviderFactory
    }
}
