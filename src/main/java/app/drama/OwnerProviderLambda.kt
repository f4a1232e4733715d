/*
 * Resolves the owner behind a ViewModelLazy, with the behaviour chosen by kind. Kinds 0 to 8
 * (even), 11 to 25 (odd) and the else branch cast the held object to one fragment type and return
 * it. The remaining kinds call a nested provider and cast its result to ViewModelStoreOwner.
 * Providers are therefore chained in pairs, an inner one returning the fragment and an outer one
 * checking it is a ViewModelStoreOwner.
 */
package app.drama

import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.drama.VideoPlayFragment
import cn.prirorel.netslsj.page.home.HomeFragment
import cn.prirorel.netslsj.page.home.SplashFragment
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import cn.prirorel.netslsj.page.login.LoginGetSmsFragment
import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment
import cn.prirorel.netslsj.page.mine.ContactUsFragment
import cn.prirorel.netslsj.page.mine.DestroyUserFragment
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment
import cn.prirorel.netslsj.page.mine.MessageListFragment
import cn.prirorel.netslsj.page.mine.RechargeDetailFragment
import app.mine.MineFragment

internal class OwnerProviderLambda(
    private val kind: Int,
    private val owner: Any
) : () -> Any {
    /**
     * A kind whose cast does not match the held object's type throws ClassCastException. Any kind
     * other than 0 to 28 falls through to the RechargeDetailFragment cast.
     */
    override fun invoke(): Any = when (kind) {
        0 -> owner as RecommendFragment
        // Example: OwnerProviderLambda(1, OwnerProviderLambda(0, fragment)) first returns the
        // fragment from kind 0, then casts it to ViewModelStoreOwner here.
        1 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        2 -> owner as VideoPlayFragment
        3 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        4 -> owner as HomeFragment
        5 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        6 -> owner as SplashFragment
        7 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        8 -> owner as TemplateHomeFragment
        9 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        // Kinds 10, 27 and 28 accept any () -> Any, not only an OwnerProviderLambda, and cast
        // whatever it returns.
        10 -> (owner as () -> Any).invoke() as ViewModelStoreOwner
        11 -> owner as LoginGetSmsFragment
        12 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        13 -> owner as LoginInputVerifierCodeFragment
        14 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        15 -> owner as ContactUsFragment
        16 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        17 -> owner as DestroyUserFragment
        18 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        19 -> owner as FeedbackFragment
        20 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        21 -> owner as GoldCoinDetailFragment
        22 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        23 -> owner as MessageListFragment
        24 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        25 -> owner as MineFragment
        26 -> (owner as OwnerProviderLambda).invoke() as ViewModelStoreOwner
        27 -> (owner as () -> Any).invoke() as ViewModelStoreOwner
        28 -> (owner as () -> Any).invoke() as ViewModelStoreOwner
        else -> owner as RechargeDetailFragment
    }
}
