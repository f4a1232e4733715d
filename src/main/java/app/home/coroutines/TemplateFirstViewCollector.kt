/*
 * Collects the first template view info flow into a TemplateFirstViewInfoCollector of kind 3.
 */
package app.home.coroutines

import cn.prirorel.netslsj.page.home.TemplateHomeFragment

class TemplateFirstViewCollector(private val fragment: TemplateHomeFragment) {
    suspend operator fun invoke() {
        fragment.initExtra().firstTemplateViewInfo.collect(TemplateFirstViewInfoCollector(fragment, 3))
    }
}
