package app.home.coroutines

import cn.prirorel.netslsj.page.home.TemplateHomeFragment

class TemplateClickToPageCollector(private val fragment: TemplateHomeFragment) {
    suspend operator fun invoke() {
        // Each click-to-page value goes to a TemplateClickCollector bound to this fragment.
        fragment.initExtra().clickToPageAction.collect(TemplateClickCollector(fragment))
    }
}
