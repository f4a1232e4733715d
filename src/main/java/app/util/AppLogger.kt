package app.util

import android.util.Log
import java.io.File

/**
 * The app's log helper; every package that imports an AppLogger uses this one.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun log(msg: Any?, tag: String) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun logWithTag(msg: Any?, tag: String) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun debug(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun error(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    /** Logs [msg] under [tag]. */
    @JvmStatic
    fun f(tag: String, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun g(msg: Any?) {
        Log.v(TAG, msg.toString())
    }

    /** Deletes the file or directory at [path] with everything in it. */
    @JvmStatic
    fun clear(path: String) {
        File(path).deleteRecursively()
    }
}

fun logMessage(msg: Any?, tag: String) = AppLogger.logWithTag(msg, tag)
