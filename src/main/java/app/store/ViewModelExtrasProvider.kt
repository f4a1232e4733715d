/*
 * Supplies CreationExtras for a view model by reading the lazily held owner, which starts the lazy
 * on the first call. When the owner also offers a default factory, its default extras are used;
 * otherwise CreationExtras.Empty is returned.
 */
package app.store

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProvider(private val viewModelLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value as ViewModelStoreOwner
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val extras: CreationExtras? = factoryOwner?.defaultViewModelCreationExtras
        val result: CreationExtras = extras ?: CreationExtras.Empty
        return result
    }
}
