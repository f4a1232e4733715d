/*
 * Picks the factory for a feedback view model. The lazy owner is resolved only when invoked, its
 * default factory is used if it has one, and the fragment's own default factory covers any other
 * owner.
 */
package app.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.mine.FeedbackFragment

class FeedbackViewModelFactory(private val fragment: FeedbackFragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        val owned = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        return owned ?: fragment.defaultViewModelProviderFactory
    }
}
