/*
 * Forwards each value of the settings page-loading flow to an ActionCollector built with 11 and
 * the fragment.
 */
package app.mine

import app.flow.ActionCollector
import cn.prirorel.netslsj.page.mine.SettingFragment

class PageLoadingCoroutine(private val fragment: SettingFragment) {
    suspend fun run() {
        fragment.settingViewModel.pageLoadingDialogShow.collect(
            ActionCollector(11, fragment)
        )
    }
}
