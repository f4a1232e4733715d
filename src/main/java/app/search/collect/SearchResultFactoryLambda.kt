/*
 * A Function0 that returns a ViewModelProvider.Factory and resolves the lazy owner on each call.
 * It uses the owner's non-null default factory when one exists and otherwise falls back to the
 * SearchResultFragment's own default. A non-ViewModelStoreOwner value makes the cast throw.
 */
package app.search.collect

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.search.SearchResultFragment

/**
 * Supplies the owner's default view model factory, falling back to the fragment's one.
 */
class SearchResultFactoryLambda(private val fragment: SearchResultFragment, private val ownerProvider: Lazy<*>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value as ViewModelStoreOwner
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
