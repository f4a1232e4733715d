/*
 * Chooses the ViewModel factory for the settings fragment from a lazily held store owner. The
 * owner's default factory is preferred when the owner implements
 * HasDefaultViewModelProviderFactory, and the fragment's default factory is used otherwise.
 */
package app.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.mine.SettingFragment

class SettingFactoryProvider(private val fragment: SettingFragment, private val owner: Lazy<*>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Forces the lazy; a value that is not a ViewModelStoreOwner makes this cast throw.
        val homeOwner = owner.value as ViewModelStoreOwner
        val factory =
            if (homeOwner is HasDefaultViewModelProviderFactory) {
                val ownerFactory = homeOwner.defaultViewModelProviderFactory
                ownerFactory ?: fragment.defaultViewModelProviderFactory
            }
            else
                fragment.defaultViewModelProviderFactory
        return factory
    }
}
