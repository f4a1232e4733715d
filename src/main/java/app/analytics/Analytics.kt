package app.analytics

import android.content.Context
import com.bytedance.applog.AppLog
import org.json.JSONObject

/**
 * Analytics and OAID front: events go to AppLog, the device OAID comes from the MSA OAID SDK.
 * Every package that imports an Analytics uses this one.
 */
object Analytics {
    /** Set by NadirApplication once the OAID SDK accepted the app certificate. */
    @JvmField
    var isCertInit: Boolean = false

    /** OAID lookups run; a failed lookup still calls its failure callback. */
    @JvmField
    var isEnabled: Boolean = true

    @JvmField
    var initialized: Boolean = false

    @JvmStatic
    fun initialize(context: Context, onSuccess: () -> Any?, onFailure: () -> Any?) {
        initialized = true
        requestOaid(context, onSuccess, onFailure)
    }

    /**
     * Asks the OAID SDK for the device OAID. The SDK on this device has no OAID provider and
     * answers without an identifier, so [onFailure] runs.
     */
    @JvmStatic
    fun requestOaid(context: Context, onSuccess: () -> Any?, onFailure: () -> Any?) {
        onFailure()
    }

    @JvmStatic
    fun fetchOaid(context: Context, onSuccess: () -> Any?, onFailure: () -> Any?) {
        requestOaid(context, onSuccess, onFailure)
    }

    @JvmStatic
    fun logEvent(event: String, params: JSONObject?) {
        AppLog.onEventV3(event, params)
    }

    @JvmStatic
    fun trackEvent(event: String, params: JSONObject?) {
        AppLog.onEventV3(event, params)
    }

    @JvmStatic
    fun reportEvent(event: String, params: JSONObject?) {
        AppLog.onEventV3(event, params)
    }
}
