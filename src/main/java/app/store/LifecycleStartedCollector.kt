/*
 * repeatOnLifecycle runs StoreObserveCoroutine each time the fragment reaches STARTED. It cancels
 * the block when the fragment drops below STARTED and suspends until the lifecycle is destroyed.
 */
package app.store

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.prirorel.netslsj.page.store.StoreFragment

class LifecycleStartedCollector(private val fragment: StoreFragment) : StoreCollectorLambda() {
    constructor(fragment: StoreFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, StoreObserveCoroutine(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
