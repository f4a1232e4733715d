package app.mine

import cn.prirorel.netslsj.page.mine.MineInfoFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body: the user info's load state goes to the page's load view (MineInfoCollector id 1). */
class MineInfoUserLoader(private val fragment: MineInfoFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.mineInfoViewModel.mineInfoUIState.map { it.loadUIState }.distinctUntilChanged().collect(MineInfoCollector(fragment, 1))
    }
}
