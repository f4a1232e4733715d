/*
 * Chooses the factory for a view model whose store owner is resolved lazily. It uses the owner's
 * default factory when the owner provides one, and the fragment's own default factory otherwise.
 */
package app.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.mine.RechargeDetailFragment

class ViewModelFactoryLambda(
    private val fragment: RechargeDetailFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only here, on the first factory request.
        val lazyVal = ownerLazy.value
        return if (lazyVal is HasDefaultViewModelProviderFactory) {
            lazyVal.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
