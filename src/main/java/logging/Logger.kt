package logging

import android.util.Log

/**
 * The app's log sink: one shared instance writing to the Android log.
 */
class Logger private constructor() {
    fun log(msg: String?) {
        Log.d("app", msg ?: "null")
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun getInstance(): Logger = instance
    }
}
