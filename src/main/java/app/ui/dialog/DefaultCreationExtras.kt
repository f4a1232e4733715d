/*
 * Supplies ViewModel creation extras from the lazily resolved owner: its default extras when it
 * implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty, so the result is
 * never null.
 */
package app.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtras(private val ownerProvider: Lazy<*>) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
