// Stand-in for the ByteDance / Ocean Engine AppLog SDK (analytics, not served on Maven Central):
// events are dropped.
package com.bytedance.applog;

import org.json.JSONObject;

public class AppLog {
    private AppLog() {
    }

    public static void onEventV3(String event, JSONObject params) {
    }
}
