/*
 * Supplies the ViewModel factory for RecommendFragment's ViewModelLazy, preferring the resolved
 * owner's default factory and falling back to the fragment's own default factory.
 */
package app.drama

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultViewModelFactoryLambda(
    private val fragment: RecommendFragment,
    private val ownerProvider: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here resolves the shared lazy owner; the cast throws ClassCastException if
        // it yields a non-ViewModelStoreOwner.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
