package app.mine

import app.flow.ActionCollector
import cn.prirorel.netslsj.page.mine.ContactUsFragment

class ContactUsStateCoroutine(private val fragment: ContactUsFragment) {
    suspend fun run() {
        val state = fragment.contactUsViewModel.contactUsUIState
        // Suspends while collecting; each state goes to ActionCollector with code 10.
        state.collect(
            ActionCollector(10, fragment)
        )
    }
}
