/*
 * Supplies the ViewModel factory for a LoginHistoryDialog: the lazily resolved owner's default
 * factory when it implements HasDefaultViewModelProviderFactory, otherwise the dialog's own
 * default factory.
 */
package app.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFallbackLambda(
    private val dialog: LoginHistoryDialog,
    private val ownerProvider: Lazy<*>
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = ownerProvider.value as ViewModelStoreOwner
        (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?.let { return it }
        return dialog.defaultViewModelProviderFactory
    }
}
