package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * Small app helpers that the shrinker moved into this package: the toast posted on a handler and
 * two string joins.
 */
public final class a_2 {
    private a_2() {
    }

    /** Posts a toast with the message on the handler. */
    public static void l(Context context, String message, Handler handler) {
        handler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /** prefix followed by the value's text. */
    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix followed by the number. */
    public static String c(int value, String prefix) {
        return prefix + value;
    }
}
