/*
 * Registers the device with an id kept in KvStore, creating and saving a random UUID the first
 * time.
 */
package app.ui

import app.analytics.Analytics
import app.component.AppContext
import app.preload.KvStore
import cn.prirorel.netslsj.viewmodel.LoginViewModel
import java.util.UUID

internal suspend fun RegisterDevice(viewModel: LoginViewModel): Any? {
    val service = viewModel.service
    var androidId = KvStore.get("", "device_id") as String
    if (androidId.isEmpty()) {
        androidId = UUID.randomUUID().toString()
        KvStore.put(androidId, "device_id")
    }
    val oaid = KvStore.get("", "DEVICE_OAID") as String
    // An empty stored OAID triggers requestOaid, but this call still sends the empty value it
    // read.
    if (oaid.isEmpty()) {//如果为空
        Analytics.requestOaid(AppContext.application(), {}, {})
    }

    return service.registerDevice(androidId, oaid)
}
