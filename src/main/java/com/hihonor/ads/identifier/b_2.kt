package com.hihonor.ads.identifier

import android.os.IBinder

/** Obfuscated Honor advertising-id service connection (named only by DeferredAction kind 12): keeps the bound service. */
class b_2 {
    @JvmField
    var binder: IBinder? = null

    companion object {
        @JvmStatic
        fun a(connection: b_2, service: IBinder) {
            connection.binder = service
        }
    }
}
