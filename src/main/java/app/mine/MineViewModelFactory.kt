/*
 * Chooses the factory for the mine page's view model at invoke time: the lazily resolved owner's
 * default factory if it provides one, else the fragment's default factory.
 */
package app.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MineViewModelFactory(private val fragment: MineFragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        val owned = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        return owned ?: fragment.defaultViewModelProviderFactory
    }
}
