/*
 * Collects the template home view model's click-to-page actions, reached through initExtra, and
 * passes each one to a TemplateClickCollector for the same fragment until the launching coroutine
 * is cancelled.
 */
package app.home.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.prirorel.netslsj.page.home.TemplateHomeFragment

class TemplateClickToPageCollector(private val fragment: TemplateHomeFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(fragment: TemplateHomeFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        fragment.initExtra().clickToPageAction.collect(TemplateClickCollector(fragment))
    }
}
