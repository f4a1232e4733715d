/*
 * Runs as a coroutine body for the code-entry screen: invoking it builds a
 * LoginInputVerifierClickCollector for the fragment and stays suspended for as long as that
 * collector's collect() does.
 */
package app.login.fragment

import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** InputVerifierCodeLaunchLambda's child: the click-action collector of the code screen. */
class InputVerifierCodeFragmentClickCollector(
    private val fragment: LoginInputVerifierCodeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoginInputVerifierClickCollector(fragment).collect()
}
