package app.home.template

import app.ui.state.TemplateItemUIState
import binding.BindingHolder

/**
 * Posted on the banner when the first row's banner page changes: after the current layout pass it
 * hands the selected page's image URL to the binder's URL handler, as the other rows do at once.
 */
class BannerPageRunnable(
    private val binder: TemplateBannerBinder,
    private val holder: BindingHolder,
    private val item: TemplateItemUIState,
    private val index: Int,
) : Runnable {
    override fun run() {
        val url = item.banner.bannerList.getOrNull(index)?.imageUrl ?: ""
        binder.urlHandler.invoke(url, binder.currentPosition)
    }
}
