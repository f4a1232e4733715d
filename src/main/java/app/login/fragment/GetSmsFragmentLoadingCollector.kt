package app.login.fragment

import cn.prirorel.netslsj.page.login.LoginGetSmsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** GetSmsLaunchLambda's first child: the loading-dialog collector of the SMS login screen. */
class GetSmsFragmentLoadingCollector(
    private val fragment: LoginGetSmsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoginGetSmsLoadingCollector(fragment).collect()
}
