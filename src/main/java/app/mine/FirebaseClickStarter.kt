package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.mine.MineFragment as MinePageFragment

import cn.prirorel.netslsj.page.mine.CustomerServiceEmitter

class FirebaseClickStarter(private val host: MinePageFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = start()

    /**
     * Each doFirebaseClick emission is handed to CustomerServiceEmitter until collection stops.
     */
    suspend fun start() {
        host.mineViewModel.doFirebaseClick.collect(CustomerServiceEmitter(host))
    }
}
