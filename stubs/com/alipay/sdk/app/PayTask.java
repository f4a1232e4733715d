// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android; the app calls its obfuscated
// internals and Alipay cannot pay here): a billing stand-in that never pays. payV2 answers resultStatus
// "6001" (not paid); whether an order is paid is decided by the app's server alone.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Always unpaid: the same keys as the SDK's answer (resultStatus, result, memo). */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available: nothing was paid");
        return result;
    }

    /** The SDK's internal pay entry the decompiled helpers call; the stand-in pays nothing. */
    public static Map<String, String> a(PayTask task, Object request, String extra) {
        return task.payV2(extra, false);
    }

    public String getVersion() {
        return "stand-in";
    }
}
