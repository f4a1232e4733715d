/*
 * Chooses the factory used to build a view model. Each call forces the lazy owner; an owner with
 * default-factory support supplies its own factory, and any other owner, or a null factory, falls
 * back to the fragment's default factory.
 */
package app.drama

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment

class DefaultViewModelFactoryProvider(
    private val fragment: DramaPartDetailFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
