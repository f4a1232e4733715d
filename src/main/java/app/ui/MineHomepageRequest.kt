/*
 * Suspending function object that calls getHomepage with the fixed key "homepage" and returns the
 * untyped result.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.MineViewModel

class MineHomepageRequest(
    private val viewModel: MineViewModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.apiService.getHomepage("homepage")
}
