/*
 * Reads or creates a persistent device id, requests an OAID fetch when none is stored, then calls
 * deviceLogin with both values.
 */
package app.ui

import app.analytics.Analytics
import app.component.AppContext
import app.crypto.ServiceFactory
import app.preload.KvStore
import cn.prirorel.netslsj.data.api.BaseResponse
import cn.prirorel.netslsj.data.api.UserData
import cn.prirorel.netslsj.viewmodel.SplashViewModel
import java.util.UUID

internal suspend fun SplashViewModel.DeviceInitJob() : BaseResponse<UserData> {
    var deviceId = KvStore.get("", "device_id") as String
    // The stored id is empty on first run, so a random UUID is generated and saved.
    if (deviceId.length == 0) {
        deviceId = UUID.randomUUID().toString()
        KvStore.put(
            deviceId,
            "device_id"
        )
    }
    val oaId = KvStore.get("", "DEVICE_OAID") as String
    if (oaId.length == 0) {
        Analytics.fetchOaid(
            AppContext.applicationContext(),
            ServiceFactory(9),
            ServiceFactory(9)
        )
    }
    // oaId was read before the fetch, so it may still be empty here.
    return apiService.deviceLogin(
        deviceId,
        oaId
    )
}
