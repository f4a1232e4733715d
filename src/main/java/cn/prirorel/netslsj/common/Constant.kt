package cn.prirorel.netslsj.common

import app.preload.KvStore
import java.util.UUID

/**
 * Keys and groups of the server-side app configuration, and the id this device logs in with.
 */
object Constant {
    const val CONFIG_GROUP_ANDROID = "android"
    const val CONFIG_KEY_YOUTH_MODE_TIME = "YOUTH_MODE_TIME"
    const val CONFIG_KEY_AUTO_LOGIN = "AUTO_LOGIN"
    const val CONFIG_KEY_ANDROID_VERSION = "ANDROID_VERSION"
    const val CONFIG_KEY_CUSTOMER_SERVICE = "CUSTOMER_SERVICE"
    const val CONFIG_KEY_VIP_EQUITY = "VIP_EQUITY"

    /** The device id kept under "device_id": generated once, on first use (as DeviceInitJob does). */
    val DEVICE_ID: String
        get() {
            var deviceId = KvStore.get("", "device_id") as String
            if (deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString()
                KvStore.put(deviceId, "device_id")
            }
            return deviceId
        }
}
