package app.login.fragment

import cn.prirorel.netslsj.page.login.LoginGetSmsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** GetSmsLaunchLambda's second child: the click-action collector of the SMS login screen. */
class GetSmsFragmentClickCollector(
    private val fragment: LoginGetSmsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoginGetSmsClickCollector(fragment).collect()
}
