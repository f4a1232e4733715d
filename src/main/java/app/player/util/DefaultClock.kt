/*
 * Gives the device's clocks through a single shared INSTANCE.
 */
package app.player.util

import android.os.SystemClock

/**
 * The device clock.
 */
class DefaultClock private constructor() {
    /**
     * Milliseconds since boot; a change to the wall clock does not move it.
     */
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val INSTANCE = DefaultClock()
    }
}
