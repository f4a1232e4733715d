/*
 * Logs in as a visitor with a device id kept under "device_id". The first call creates and stores
 * a random UUID, so later calls reuse the same id.
 */
package app.ui

import app.analytics.Analytics as OaidHelper
import app.preload.KvStore
import app.component.AppContext
import cn.prirorel.netslsj.viewmodel.SettingViewModel
import java.util.UUID

suspend fun SettingViewModel.deviceInitCall(): Any? {
    val api = apiService
    var deviceId = KvStore.get("", "device_id") as String
    // The read default is an empty string, so an empty value means no id has been stored yet.
    if (deviceId.isEmpty()) {
        deviceId = UUID.randomUUID().toString()
        KvStore.put(deviceId, "device_id")
    }
    var oaid = KvStore.get("", "DEVICE_OAID") as String
    if (oaid.isEmpty()) {
        // The OAID is requested for later use; this call still sends the empty value.
        OaidHelper.requestOaid(
            AppContext.getApplication(),
            { },
            { },
        )
    }
    return api.visitorLogin(deviceId, oaid)
}
