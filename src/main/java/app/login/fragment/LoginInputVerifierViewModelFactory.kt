/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory when it has one,
 * otherwise the verifier fragment's own default factory.
 */
package app.login.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment

internal class LoginInputVerifierViewModelFactory(
    private val fragment: LoginInputVerifierCodeFragment,
    private val ownerProvider: Lazy<@JvmSuppressWildcards ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // A null default factory from the owner falls through to the fragment's factory below.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
