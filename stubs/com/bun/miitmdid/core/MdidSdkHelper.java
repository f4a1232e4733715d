// Stand-in for the MSA OAID SDK (not served on Maven Central, native code): this device has no
// OAID provider, so the certificate is never accepted and no identifier is ever given out.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        return false;
    }
}
