/*
 * Picks the view model factory: the lazily resolved store owner's default factory when it has one,
 * otherwise the home fragment's own default factory. Calling it initializes the lazy owner.
 */
package app.home.coroutines

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.home.HomeFragment

class HomeViewModelFactory(
    private val owner: HomeFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = viewModelLazy.value.let { storeOwner ->
        if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null
    } ?: owner.defaultViewModelProviderFactory
}
