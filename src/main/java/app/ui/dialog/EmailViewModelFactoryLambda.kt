/*
 * Supplies the factory for the email dialog's ViewModelLazy, preferring the owner's default
 * factory and falling back to the one the dialog itself exposes when the owner has none.
 */
package app.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class EmailViewModelFactoryLambda(
    private val dialog: EmailDialogFragment,
    private val ownerProvider: Lazy<*>
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = ownerProvider.value as ViewModelStoreOwner
        ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory)?.let { return it }
        return dialog.defaultViewModelProviderFactory
    }
}
