package app.mine

import cn.prirorel.netslsj.page.mine.ContactUsFragment

class ContactUsPageActionCoroutine(private val fragment: ContactUsFragment) {
    suspend fun run() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.contactUsViewModel.clickToPageAction.collect(
            ContactUsEventCollector(fragment)
        )
    }
}
