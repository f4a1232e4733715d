/*
 * Fetches charge info for one drama through requestApi and discards the result.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.DramaChargeInfoViewModel

suspend fun chargeInfoLoad(
    viewModel: DramaChargeInfoViewModel,
    dramaId: Int
) {
    viewModel.requestApi {
        viewModel.apiService.getChargeInfo(dramaId = dramaId)
    }
}
