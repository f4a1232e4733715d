package cn.prirorel.netslsj.common.util

import cn.prirorel.netslsj.common.base.BaseViewModel
import com.bytedance.applog.AppLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Field names differ from some of their annotated keys: childProtect is tagged child_protection,
 * thirdShare sharing_info, and watermarkPortraitSequence watermark_sp_sequence.
 */
object ConvertReportHelperUtil : BaseViewModel() {
    private val mainScope = MainScope()

    /**
     * Reports key as an AppLog v3 event whose params carry the same key under origin_event.
     */
    fun onEventV3(key: String) {
        val event_data = JSONObject()
        try {
            event_data.put("origin_event", key)
            hashMapOf(
                Pair(key, true)
            )
        } catch (e: JSONException) {
            // The failure message is built but not logged anywhere
            val msg = "\u4e0a\u62a5\u5f02\u5e38JSONException:  " + e.message
        }
        // The event is reported on the main scope even if filling the params failed
        mainScope.launch {
            // MainScope dispatches on the main thread, so onEventV3 returns before AppLog receives
            // the event.
            AppLog.onEventV3(key, event_data)
        }
    }
}
