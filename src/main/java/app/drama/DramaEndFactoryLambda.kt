/*
 * Picks the view-model factory for the end-of-drama recommendation screen. It resolves the lazy
 * owner on each call and prefers that owner's default factory.
 */
package app.drama

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment

class DramaEndFactoryLambda(
    private val fragment: DramaEndRecommendFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory has no factory of
        // its own, so the fragment's default factory is used, as on the elvis branch.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
