/*
 * Shows the page's loading dialog on every value the loading flow emits, whatever that value is;
 * suspends while collecting.
 */
package app.login.fragment

import cn.prirorel.netslsj.page.login.LoginGetSmsFragment

internal class LoginGetSmsLoadingCollector(
    private val fragment: LoginGetSmsFragment,
) {
    suspend fun collect() {
        fragment.viewModel.pageLoadingDialogShow.collect {
            fragment.showLoadingDialog()
        }
    }
}
