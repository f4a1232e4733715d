package app.mine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.flow.ActionCollector
import cn.prirorel.netslsj.page.mine.ContactUsFragment

class ContactUsStateCoroutine(private val fragment: ContactUsFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body a launch runs (the launch lambdas start it with a null continuation). */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val state = fragment.contactUsViewModel.contactUsUIState
        // Suspends while collecting; each state goes to ActionCollector with code 10.
        state.collect(
            ActionCollector(10, fragment)
        )
    }
}
