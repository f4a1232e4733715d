/*
 * A Function0 that returns a ViewModelProvider.Factory and resolves the lazy owner on each call.
 * It prefers the owner's non-null default factory and otherwise falls back to the fragment's own
 * default. The owner must be a ViewModelStoreOwner, or the cast throws.
 */
package app.search.collect

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.search.SearchDefaultFragment

/**
 * Supplies the owner's default view model factory, falling back to the fragment's one.
 */
class SearchDefaultFactoryLambda(private val fragment: SearchDefaultFragment, private val ownerProvider: Lazy<*>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value as ViewModelStoreOwner
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
