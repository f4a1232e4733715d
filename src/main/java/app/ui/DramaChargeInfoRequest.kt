/*
 * Wraps the view model's getDramaChargeInfo call as a suspend invokable that requestApi can take.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.DramaChargeInfoViewModel

class DramaChargeInfoRequest(
    private val viewModel: DramaChargeInfoViewModel
) {
    suspend operator fun invoke() = viewModel.apiService.getDramaChargeInfo()
}
