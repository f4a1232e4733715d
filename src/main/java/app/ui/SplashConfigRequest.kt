/*
 * Wraps getSplashConfig as a suspend invokable for requestApi.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.SplashViewModel

class SplashConfigRequest(
    private val viewModel: SplashViewModel
) {
    suspend operator fun invoke() = viewModel.apiService.getSplashConfig()
}
