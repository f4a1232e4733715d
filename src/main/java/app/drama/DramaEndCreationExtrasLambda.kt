/*
 * Builds view-model creation extras: it resolves the lazy owner on each call and returns that
 * owner's default extras, or CreationExtras.Empty when the owner supplies no defaults.
 */
package app.drama

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DramaEndCreationExtrasLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // The owner is resolved before this check, so an owner that cannot be created fails the
        // lookup here.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
