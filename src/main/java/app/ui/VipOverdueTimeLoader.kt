/*
 * Fetches user info and publishes its VIP expiry time; failure keeps the previous value.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.ChargeVipSuccessViewModel

/**
 * 会员过期时间加载
 */
internal suspend fun ChargeVipSuccessViewModel.VipOverdueTimeLoader() {
    requestApi {
        apiService.getUserInfo()
    }. onSuccess {
        it.vipOverdueTime.run { _vipOverdueTime.value = this }
    }
}
