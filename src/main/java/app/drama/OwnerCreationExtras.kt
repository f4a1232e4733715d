/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner. It returns the owner's
 * default creation extras when the owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise. The first call forces ownerLazy's initializer.
 */
package app.drama

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerCreationExtras(
    val ownerLazy: Lazy<*>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val value = ownerLazy.value as ViewModelStoreOwner
        var factory: Any? = null
        if (value is HasDefaultViewModelProviderFactory) factory = value
        if (factory != null) {
            val extras = (factory as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            return extras
        }
        return CreationExtras.Empty
    }
}
