/*
 * Supplies the ViewModel factory for a lazily resolved owner. It forces ownerLazy, casts the value
 * to ViewModelStoreOwner and returns that owner's default factory when it has one. Otherwise it
 * returns the DramaFragment's own default factory. A value that is not a ViewModelStoreOwner
 * throws on the cast.
 */
package app.drama

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.drama.DramaFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DramaFragmentFactoryProvider(
    val fragment: DramaFragment,
    val ownerLazy: Lazy<*>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val value = ownerLazy.value as ViewModelStoreOwner
        var factory: Any? = null
        if (value is HasDefaultViewModelProviderFactory) factory = value
        if (factory != null) {
            // The fragment's factory is used here only if the owner's property yields null.
            val dvpf = (factory as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            return dvpf
        }
        return fragment.defaultViewModelProviderFactory
    }
}
