// Stand-in for the Alipay SDK's AuthTask (not usable here): authorises nothing.
package com.alipay.sdk.app;

import android.app.Activity;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** The SDK's internal entry the decompiled helpers call; does nothing here. */
    public static void a(AuthTask task) {
    }
}
