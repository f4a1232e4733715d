/*
 * Fetches the VIP success info from the view model's API service.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.ChargeVipSuccessViewModel

suspend fun ChargeVipSuccessViewModel.vipSuccessApiCall(): Any? {
    return apiService.getVipSuccessInfo()
}
