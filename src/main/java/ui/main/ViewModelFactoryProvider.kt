/*
 * Supplies a ViewModelProvider.Factory on demand, resolving the lazy owner at invoke time. The
 * owner's default factory is preferred. An owner not implementing
 * HasDefaultViewModelProviderFactory falls back to the fragment's own default factory.
 */
package ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.MainFragment

class ViewModelFactoryProvider(
    private val fragment: MainFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        val factory = owner?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
