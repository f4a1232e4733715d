/*
 * Launch block that restarts collection of the first view info each time the fragment reaches
 * RESUMED. repeatOnLifecycle cancels that collection when the lifecycle drops below RESUMED and
 * returns only once the lifecycle is destroyed.
 */
package app.home.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.prirorel.netslsj.page.home.TemplateHomeFragment

class TemplateRepeatOnLifecycleLauncher(private val fragment: TemplateHomeFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(fragment: TemplateHomeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            TemplateFirstViewCollector(fragment).invoke()
        }
    }
}
