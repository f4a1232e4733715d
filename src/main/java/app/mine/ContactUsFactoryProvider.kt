/*
 * Supplies the ViewModel factory for the contact-us fragment's lazily resolved store owner. It
 * uses the owner's default factory when the owner offers one, and the fragment's own default
 * factory otherwise.
 */
package app.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.mine.ContactUsFragment

class ContactUsFactoryProvider(private val fragment: ContactUsFragment, private val owner: Lazy<*>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the lazy here, and the cast throws if the lazy yields
        // anything other than a ViewModelStoreOwner.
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
