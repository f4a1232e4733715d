/*
 * Chooses the view model factory for the template home fragment: the lazily resolved store owner's
 * default factory if that owner offers one, otherwise the fragment's default factory. Calling it
 * resolves the lazy owner.
 */
package app.home.coroutines

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.home.TemplateHomeFragment

class TemplateViewModelFactoryResolver(
    private val fragment: TemplateHomeFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = viewModelLazy.value.let { storeOwner ->
        if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null
    } ?: fragment.defaultViewModelProviderFactory
}
