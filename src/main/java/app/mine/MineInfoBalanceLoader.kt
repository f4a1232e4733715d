package app.mine

import cn.prirorel.netslsj.page.mine.MineInfoFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body: the view model's loading flag shows or hides the loading view (MineInfoCollector id 0). */
class MineInfoBalanceLoader(private val fragment: MineInfoFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.mineInfoViewModel.pageLoadingDialogShow.collect(MineInfoCollector(fragment, 0))
    }
}
