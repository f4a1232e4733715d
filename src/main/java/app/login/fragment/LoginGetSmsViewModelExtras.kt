/*
 * Supplies ViewModel creation extras, taken from the lazily resolved owner when it offers
 * defaults, otherwise empty extras.
 */
package app.login.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LoginGetSmsViewModelExtras(
    private val ownerProvider: Lazy<@JvmSuppressWildcards ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the Lazy here resolves the owner on first use, not when this object is built.
        val owner = ownerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
