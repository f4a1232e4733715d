package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import cn.prirorel.netslsj.page.mine.ContactUsFragment

class ContactUsPageActionCoroutine(private val fragment: ContactUsFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.contactUsViewModel.clickToPageAction.collect(
            ContactUsEventCollector(fragment)
        )
    }
}
