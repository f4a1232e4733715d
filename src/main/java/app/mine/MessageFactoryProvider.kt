/*
 * Picks the ViewModel factory for the message list screen: the factory comes from the lazily
 * resolved owner if that owner has a default factory, else from the fragment itself.
 */
package app.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.mine.MessageListFragment

class MessageFactoryProvider(private val fragment: MessageListFragment, private val owner: Lazy<*>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy is evaluated on each invoke, and the cast throws ClassCastException if its
        // value is not a ViewModelStoreOwner.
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
