package app.login.fragment

import app.mine.IndexedFlow
import cn.prirorel.netslsj.page.login.LoginGetSmsClickBlock
import cn.prirorel.netslsj.page.login.LoginGetSmsFragment
import kotlinx.coroutines.flow.collectLatest

internal class LoginGetSmsClickCollector(
    private val fragment: LoginGetSmsFragment,
) {
    /**
     * Suspends until the click flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        // A newer click cancels the handling of the previous one.
        IndexedFlow(fragment.viewModel.doClickAction, 10)
            .collectLatest(LoginGetSmsClickBlock(fragment))
    }
}
